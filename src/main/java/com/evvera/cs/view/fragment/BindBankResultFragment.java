package com.evvera.cs.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.evvera.cs.R;
import com.evvera.cs.databinding.FragmentSmallBindBankResultBinding;
import com.evvera.cs.presenter.CrashReporter;
import com.evvera.cs.presenter.PayPasswordPresenter2;

import io.reactivex.functions.Consumer;

public class BindBankResultFragment extends SubFragment<PayPasswordPresenter2> {

  @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                                              @Nullable Bundle savedInstanceState) {
    getTitleBar().setTitle((R.string.small_bind_bank_result_title));
    FragmentSmallBindBankResultBinding binding = (FragmentSmallBindBankResultBinding) DataBindingUtil.a(inflater,
        R.layout.fragment_small_bind_bank_result, container);
    PayPasswordPresenter2 presenter = getPresenter();
    // Writes the loaded hint into the hint text view of this fragment's binding.
    Consumer<String> hintConsumer = text -> binding.tvBindBankHint.setText(text);
    // Loads the withholding card, then the hint text for it, with a loading indicator. The request
    // lives until the host activity is destroyed, and errors go to CrashReporter.
    presenter.api.getWithholdBankCard().flatMap(card -> presenter.loadBindHint(card))
        .compose(presenter.withLoading("\u52a0\u8f7d\u4e2d..."))
        .compose(presenter.bindUntilEvent(ActivityEvent.DESTROY)).observeOn(presenter.scheduler)
        .subscribe(hintConsumer, CrashReporter.INSTANCE);
    binding.btnConfirm.setOnClickListener(new BindBankResultClick(this));
    return binding.getRoot();
  }
}
