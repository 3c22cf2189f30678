/*
 * Contract for a screen that exposes a toolbar: it can toggle the home button, set the title by
 * text or by string resource, and return the toolbar itself.
 */
package com.evvera.cs.view.activity;

import android.support.annotation.StringRes;
import android.support.v7.widget.Toolbar;

public interface ToolbarHost {

    void setHomeEnabled(boolean enabled);

    void setTitle(CharSequence title);

    void setTitle(@StringRes int titleResId);

    Toolbar getToolbar();

    /**
     * Ignores every call and returns null from getToolbar, so callers must null-check the toolbar.
     */
    final class NoOpToolbarHost implements ToolbarHost {
        @Override
        public void setHomeEnabled(boolean enabled) {
        }

        @Override
        public void setTitle(CharSequence title) {
        }

        @Override
        public void setTitle(@StringRes int titleResId) {
        }

        @Override
        public Toolbar getToolbar() {
            return null;
        }
    }
}
