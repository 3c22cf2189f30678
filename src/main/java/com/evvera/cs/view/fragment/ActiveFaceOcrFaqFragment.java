/*
 * Static FAQ screen for capture problems: it sets the title, enables the home button and inflates
 * the FAQ layout, with no presenter or state.
 */
package com.evvera.cs.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.cs.R;
import com.evvera.cs.component.DaggerAppComponentImpl;
import com.evvera.cs.databinding.FragmentActiveOcrFaceFaqBinding;

/**常见OCR问题
 */

public class ActiveFaceOcrFaqFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        getTitleBar().setTitle(R.string.text_ocr_face_faq);
        getTitleBar().setHomeEnabled(true);
        // The binding is only used to return its root view; nothing is bound or listened to.
        FragmentActiveOcrFaceFaqBinding binding =
                android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_active_ocr_face_faq,
                        container);
        return binding.getRoot();
    }

    @Override
    protected final void injectDependencies() {
        // Builds the Dagger component from the app component and this fragment's module and
        // injects this fragment.
        DaggerAppComponentImpl.builder().appComponent(getAppComponent())
                .fragmentModule(newProvider()).build().injectActiveFaceOcrFaqFragment(this);
    }
}
