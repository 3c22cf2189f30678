package com.evvera.cs.presenter;

import android.content.Context;

import com.evvera.cs.databinding.FragmentSmallLoanAndRepayResultBinding;
import com.evvera.cs.model.ApiResponse;
import com.evvera.cs.model.OrderProgress;
import com.evvera.cs.viewmodel.LoanResultBinder;

import io.reactivex.functions.Consumer;

/**
 * Builds a LoanResultBinder from the response's OrderProgress payload and sets it as the binding's
 * view model, replacing any previous one.
 */
public final class RepayScheduleConsumer implements Consumer {
    private final LatestLinePresenter presenter;
    private final FragmentSmallLoanAndRepayResultBinding binding;
    private final Context context;

    public RepayScheduleConsumer(LatestLinePresenter presenter, FragmentSmallLoanAndRepayResultBinding binding, Context context) {
        this.presenter = presenter;
        this.binding = binding;
        this.context = context;
    }

    @Override
    public final void accept(Object obj) {
        LatestLinePresenter latestLinePresenter = this.presenter;
        // The data is cast to OrderProgress, so a different payload type throws ClassCastException
        // here.
        this.binding.setVm(new LoanResultBinder(this.context, latestLinePresenter, this.binding, (OrderProgress) ((ApiResponse) obj).data));
    }
}
