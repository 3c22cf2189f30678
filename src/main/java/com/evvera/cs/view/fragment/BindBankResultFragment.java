/*
 * Shows the result of binding a bank card. When the view is created, it fetches the withholding
 * card, turns it into a hint text through the presenter and writes that into the hint view. The
 * request shows a loading indicator and stops at activity destroy, and errors go to CrashReporter.
 * The confirm button's click handler gets this fragment, and getResultCallback maps confirmation
 * to the presenter's onCancel.
 */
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
import com.evvera.cs.presenter.ModifyPayPasswordPresenter;

import io.reactivex.functions.Consumer;

public class BindBankResultFragment extends SubFragment<ModifyPayPasswordPresenter> {

  @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                                              @Nullable Bundle savedInstanceState) {
    getTitleBar().setTitle((R.string.small_bind_bank_result_title));
    FragmentSmallBindBankResultBinding binding = DataBindingUtil.inflate(inflater,
        R.layout.fragment_small_bind_bank_result, container);
    ModifyPayPasswordPresenter presenter = getPresenter();
    // Runs on the presenter's main scheduler because of observeOn in the chain below.
    Consumer<String> hintConsumer = text -> binding.tvBindBankHint.setText(text);
    // flatMap lets buildBindBankHint return its own stream, so the hint is only set once both the
    // card request and that stream emit.
    presenter.apiService.getWithholdBankCard().flatMap(card -> presenter.buildBindBankHint(card))
        .compose(presenter.withLoading("\u52a0\u8f7d\u4e2d..."))
        .compose(presenter.bindUntilEvent(ActivityEvent.DESTROY)).observeOn(presenter.mainScheduler)
        .subscribe(hintConsumer, CrashReporter.instance);
    // The click handler gets the fragment so it can reach getResultCallback.
    binding.btnConfirm.setOnClickListener(new BindBankResultClick(this));
    return binding.getRoot();
  }

  /** What confirming the result does. */
  interface ResultCallback {
    void onComplete();
  }

  /** Confirming goes on as the pay-password flow ends: on to withdrawing, and this screen closes. */
  final ResultCallback getResultCallback() {
    return getPresenter()::onCancel;
  }
}
