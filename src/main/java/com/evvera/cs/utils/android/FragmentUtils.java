package com.evvera.cs.utils.android;

import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * Fragment transactions used by the screens. A container id of 0 adds the fragment without a
 * view container (dialogs); {@code addToBackStack} puts the transaction on the back stack under
 * {@code backStackName}; {@code allowStateLoss} commits even after the state was saved.
 */
public final class FragmentUtils {

    private FragmentUtils() {
    }

    public static void addFragment(FragmentManager manager, @IdRes int containerId, Fragment fragment,
                                   String tag) {
        addFragment(manager, containerId, fragment, tag, false, null, false);
    }

    public static void addFragment(FragmentManager manager, @IdRes int containerId, Fragment fragment,
                                   String tag, boolean addToBackStack, String backStackName) {
        addFragment(manager, containerId, fragment, tag, addToBackStack, backStackName, false);
    }

    public static void addFragment(FragmentManager manager, @IdRes int containerId, Fragment fragment,
                                   String tag, boolean addToBackStack, String backStackName,
                                   boolean allowStateLoss) {
        FragmentTransaction transaction = manager.beginTransaction();
        if (containerId == 0) {
            transaction.add(fragment, tag);
        } else {
            transaction.add(containerId, fragment, tag);
        }
        commit(transaction, addToBackStack, backStackName, allowStateLoss);
    }

    public static void replaceFragment(FragmentManager manager, @IdRes int containerId,
                                       Fragment fragment, String tag) {
        replaceFragment(manager, containerId, fragment, tag, false, null, false);
    }

    public static void replaceFragment(FragmentManager manager, @IdRes int containerId,
                                       Fragment fragment, String tag, boolean addToBackStack,
                                       String backStackName) {
        replaceFragment(manager, containerId, fragment, tag, addToBackStack, backStackName, false);
    }

    /**
     * With {@code keepCurrent} the container's fragment is hidden under the new one instead of
     * removed, so it stays alive with its presenter (the result screens call the presenter of the
     * form they cover); such a change is committed even after the state was saved.
     */
    public static void replaceFragment(FragmentManager manager, @IdRes int containerId,
                                       Fragment fragment, String tag, boolean addToBackStack,
                                       String backStackName, boolean keepCurrent) {
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment current = keepCurrent ? manager.findFragmentById(containerId) : null;
        if (current != null) {
            transaction.hide(current).add(containerId, fragment, tag);
        } else {
            transaction.replace(containerId, fragment, tag);
        }
        commit(transaction, addToBackStack, backStackName, keepCurrent);
    }

    /**
     * Covers the container's fragment (kept alive, hidden: the pushed step calls its presenter) and
     * puts the change on the back stack under the tag.
     */
    public static void pushFragment(FragmentManager manager, @IdRes int containerId, Fragment fragment,
                                    String tag) {
        replaceFragment(manager, containerId, fragment, tag, true, tag, true);
    }

    /**
     * Hides the container's current fragment and adds {@code fragment} over it, on the back stack
     * under the tag: going back shows the hidden one again.
     */
    public static void showFragment(FragmentManager manager, @IdRes int containerId, Fragment fragment,
                                    String tag) {
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment current = manager.findFragmentById(containerId);
        if (current != null) {
            transaction.hide(current);
        }
        transaction.add(containerId, fragment, tag);
        commit(transaction, true, tag, false);
    }

    /** Shows a hidden fragment again. */
    public static void showFragment(FragmentManager manager, Fragment fragment) {
        manager.beginTransaction().show(fragment).commitAllowingStateLoss();
    }

    private static void commit(FragmentTransaction transaction, boolean addToBackStack,
                               String backStackName, boolean allowStateLoss) {
        if (addToBackStack) {
            transaction.addToBackStack(backStackName);
        }
        if (allowStateLoss) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }
}
