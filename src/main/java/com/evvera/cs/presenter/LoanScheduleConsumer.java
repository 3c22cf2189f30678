package com.evvera.cs.presenter;

import android.content.Context;

import com.evvera.cs.databinding.FragmentSmallLoanAndRepayResultBinding;
import com.evvera.cs.model.ApiResponse;
import com.evvera.cs.model.RepayProgress;
import com.evvera.cs.viewmodel.LoanResultBinder;

import io.reactivex.functions.Consumer;

/**
 * Binds each emitted response to the result screen by giving it a fresh view model.
 */
public final class LoanScheduleConsumer implements Consumer {
    private final LatestLinePresenter presenter;
    private final FragmentSmallLoanAndRepayResultBinding binding;
    private final Context context;

    public LoanScheduleConsumer(LatestLinePresenter presenter, FragmentSmallLoanAndRepayResultBinding binding, Context context) {
        this.presenter = presenter;
        this.binding = binding;
        this.context = context;
    }

    @Override
    public final void accept(Object obj) {
        // The response's data must be a RepayProgress (the loan's progress) or the cast throws;
        // every emission replaces the previous view model.
        binding.setVm(new LoanResultBinder(context, presenter, binding, (RepayProgress) ((ApiResponse) obj).data));
    }
}
