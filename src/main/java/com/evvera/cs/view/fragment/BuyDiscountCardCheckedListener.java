/*
 * A shared, stateless listener: every checked-state change only calls the fragment class's static
 * doNothing, and the private constructor leaves INSTANCE as the only object.
 */
package com.evvera.cs.view.fragment;

import android.widget.CompoundButton;

final class BuyDiscountCardCheckedListener implements CompoundButton.OnCheckedChangeListener {

    static final CompoundButton.OnCheckedChangeListener INSTANCE = new BuyDiscountCardCheckedListener();

    private BuyDiscountCardCheckedListener() {
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        BuyDiscountCardFragment.doNothing();
    }
}
