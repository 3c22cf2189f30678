package com.evvera.cs.view.fragment;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens the banner URL. Does nothing when bannerInfo is null or a native action.
 */
final class GradeFailClickListener implements View.OnClickListener {

    private final AuthGradeFailFragment fragment;

    GradeFailClickListener(AuthGradeFailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        AuthGradeFailFragment fragment = this.fragment;
        if (fragment.bannerInfo != null && !fragment.bannerInfo.isNative()) {
            // A POST action passes authInfo under the key "auth_info". Otherwise the URL opens
            // as is.
            if (fragment.bannerInfo.isPost()) {
                Map<String, String> args = new HashMap<>();
                args.put("auth_info", fragment.bannerInfo.authInfo);
                fragment.navigator.openUrlWithParams(fragment.getActivity(), fragment.bannerInfo.actionValue, args);
            } else {
                fragment.navigator.openUrl(fragment.getActivity(), fragment.bannerInfo.actionValue);
            }
        }
    }
}
