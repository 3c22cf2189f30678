/*
 * Collects a bank card number, formatting it with space separators as the user types. The complete
 * menu item strips those spaces and sends the digits to the presenter. The supplement argument
 * decides between submitInfo and saveInfo, and whether a session check first ends the supplement
 * flow.
 */
package com.evvera.cs.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.cs.R;
import com.evvera.cs.databinding.SubFragmentBindBankCardBinding;
import com.evvera.cs.presenter.SavedInfoPresenter;
import com.evvera.cs.view.widget.watcher.BankCardSpacingWatcher;

/**
 * bind bank card fragment.
 */
public class BindBankCardFragment extends SubFragment<SavedInfoPresenter> {

  private SubFragmentBindBankCardBinding binding;
  /**
   * Read once in onCreateView from the arguments; false when there are no arguments or the key is
   * absent.
   */
  private boolean supplement;

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
  }

  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // Clears any items already in the menu so only this screen's bind_bank_card items appear.
    menu.clear();
    inflater.inflate(R.menu.bind_bank_card, menu);
  }

  @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                                              @Nullable Bundle savedInstanceState) {
    Bundle args = getArguments();
    if (args != null) {
      supplement = args.getBoolean("BindBanCardFragment_supplement", false);
    }
    getTitleBar().setHomeEnabled(true);
    getTitleBar().setTitle((R.string.user_info_bind_bank_card_title));
    binding = DataBindingUtil.inflate(inflater, R.layout.sub_fragment_bind_bank_card,
        container);
    // The watcher inserts single spaces into the number shown, which is why the submit paths
    // remove them.
    binding.etCardNumber.addTextChangedListener(new BankCardSpacingWatcher(binding.etCardNumber, " "));
    return binding.getRoot();
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.item_complete) {
      if (supplement) {
        // Example: a shown "6222 0212 3456" is sent as "622202123456".
        getPresenter().submitInfo((CharSequence) String.valueOf(binding.etCardNumber.getText()).replaceAll(" ", ""));
      } else {
        getPresenter().saveInfo(String.valueOf(binding.etCardNumber.getText()).replaceAll(" ", ""));
      }
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override public boolean isSessionValid() {
    if (supplement) {
      // In supplement mode, the presenter's view is told to finish the supplement flow before the
      // base class decides.
      getPresenter().view.finishSupplement();
    }
    return super.isSessionValid();
  }
}
