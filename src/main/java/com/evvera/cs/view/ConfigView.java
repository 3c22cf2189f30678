/*
 * Configuration screen contract on BaseView, with many setters for arrays, labels, flags, indexes
 * and maps, plus lifecycle-style methods such as load, apply, save, reset and clear.
 */
package com.evvera.cs.view;

import java.util.Map;

public interface ConfigView extends BaseView {

    void openConfig();
    void closeConfig();
    void refreshConfig();
    /**
     * Pairs an int array with a separate int position.
     */
    void setConfigArray(int[] values, int position);
    /**
     * Here the int comes first and the double is named position.
     */
    void setConfigDouble(int value, double position);
    void setConfigFlag(boolean on);
    void setConfigInt(int value);
    void setConfigLabels(CharSequence[] labels);
    void setConfigTriple(String first, String second, String third);
    void setConfigEnabled(boolean enabled);
    void setConfigIndex(int index);
    /**
     * Takes a String named json together with a String-to-String map.
     */
    void setConfigMap(String json, Map<String,String> data);
    void getConfigIndex(int position);
    void toggleConfigFlag(boolean on);
    /**
     * The count and size getters are the only methods in this interface that return a value.
     */
    int getConfigCount();
    int getConfigSize();
    void validateConfig();
    void showConfigDialog();
    void hideConfigDialog();
    void applyConfig();
    void loadConfig();
    void resetConfig();
    void saveConfig();
    void clearConfig();

}
