/*
 * Shows a bill's details by hosting BillDetailFragment. The fragment receives the order number,
 * product title and product type that createIntent puts in the intent.
 */
package com.evvera.cs.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.evvera.cs.view.fragment.BillDetailFragment;

public class BillDetailActivity extends SingleFragmentActivity {

  /**
   * createFragment passes these extras whole as the fragment's arguments, so these keys are exactly what
   * the fragment receives.
   */
  public static Intent createIntent(@NonNull Context context, @NonNull String orderNumber,
      @NonNull String productTitle, @NonNull String productType) {
    Intent intent = new Intent(context, BillDetailActivity.class);
    intent.putExtra("BillDetailActivity_order_number", orderNumber);
    intent.putExtra("BillDetailActivity_product_title", productTitle);
    intent.putExtra("BillDetailActivity_product_type", productType);
    return intent;
  }

  @Override @NonNull protected final Fragment createFragment() {
    Fragment fragment = new BillDetailFragment();
    if (getIntent() != null) {
      // The intent's extras become the fragment's arguments unchanged. An intent without extras
      // leaves the fragment with null arguments.
      fragment.setArguments(getIntent().getExtras());
    }
    return fragment;
  }
}
