/*
 * Shows the first bank card from the saved user info, taken from the presenter, as a three-line
 * view model bound into the layout.
 */
package com.evvera.cs.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.cs.R;
import com.evvera.cs.databinding.SubFragmentBankCardBinding;
import com.evvera.cs.model.UserInfo;
import com.evvera.cs.presenter.SavedInfoPresenter;
import com.evvera.cs.viewmodel.SimpleInfo;

public class BankCardInfoFragment extends SubFragment<SavedInfoPresenter> {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getTitleBar().setTitle(R.string.user_info_bank_card_info_title);
        getTitleBar().setHomeEnabled(true);

        SimpleInfo viewModel = new SimpleInfo();
        SavedInfoPresenter presenter = getOrCreatePresenter();
        // With no saved info, or an empty or null card list, the view model stays blank. When
        // there are several cards, only index 0 is shown.
        if (presenter.getSavedInfo() != null) {
            if (presenter.getSavedInfo().bankCardList != null && presenter.getSavedInfo().bankCardList.size() > 0) {
                UserInfo.BankCard bankCard = presenter.getSavedInfo().bankCardList.get(0);
                // Logo, bank name and card number fill the primary, secondary and tertiary slots,
                // in that order.
                viewModel.primaryText = bankCard.logo;
                viewModel.secondaryText = bankCard.bankName;
                viewModel.tertiaryText = bankCard.cardNumber;
                viewModel.notifyChange();
            }
        }

        SubFragmentBankCardBinding binding = android.databinding.DataBindingUtil.inflate(inflater,
                R.layout.sub_fragment_bank_card, container);
        binding.setVm(viewModel);
        return binding.getRoot();
    }
}
