/*
 * Shows the repayment result as a list of progress steps wrapped in a BillPeriodInfo view model,
 * plus a return button handled by RepayResultBackListener. newInstance supplies the steps, and
 * isSessionValid closes the host activity.
 */
package com.evvera.cs.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.cs.R;
import com.evvera.cs.databinding.SubFragmentRepayResultProgressBinding;
import com.evvera.cs.model.ProgressStep;
import com.evvera.cs.presenter.GetCashRecordParticularsPresenter;
import com.evvera.cs.viewmodel.BillPeriodInfo;

import java.util.List;

public class RepayResultProgressFragment extends SubFragment<GetCashRecordParticularsPresenter> {
    private List<ProgressStep> records;

    /**
     * Steps are stored on the field, not in the arguments. setRetainInstance(true) keeps this
     * instance, and with it the field, across configuration changes.
     */
    public static RepayResultProgressFragment newInstance(List<ProgressStep> records) {
        RepayResultProgressFragment fragment = new RepayResultProgressFragment();
        fragment.records = records;
        fragment.setRetainInstance(true);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getTitleBar().setTitle(R.string.repay_result_title);
        SubFragmentRepayResultProgressBinding binding = DataBindingUtil.inflate(inflater, R.layout.sub_fragment_repay_result_progress, container);
        binding.setViewModel(new BillPeriodInfo(records));
        binding.btnReturn.setOnClickListener(new RepayResultBackListener(this));
        return binding.getRoot();
    }

    @Override
    public final boolean isSessionValid() {
        // Finishes the host activity and reports true.
        getActivity().finish();
        return true;
    }

}
