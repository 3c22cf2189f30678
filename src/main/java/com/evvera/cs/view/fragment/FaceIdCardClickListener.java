/*
 * On click, asks the fragment's OcrFaceIdPresenter to fetch the certificate info.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

import com.evvera.cs.presenter.OcrFaceIdPresenter;

final class FaceIdCardClickListener implements View.OnClickListener {
    private final ActiveFaceIDCardFragment fragment;

    FaceIdCardClickListener(ActiveFaceIDCardFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The cast requires the fragment's presenter to be an OcrFaceIdPresenter.
     */
    @Override public final void onClick(View v) {
        ((OcrFaceIdPresenter) fragment.getPresenter()).fetchCertInfo();
    }
}
