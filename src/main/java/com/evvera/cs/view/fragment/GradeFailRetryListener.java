/*
 * Runs the grade fail fragment's handleBack on every click of the view it is attached to.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

final class GradeFailRetryListener implements View.OnClickListener {

    private final AuthGradeFailFragment fragment;

    GradeFailRetryListener(AuthGradeFailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.handleBack();
    }
}
