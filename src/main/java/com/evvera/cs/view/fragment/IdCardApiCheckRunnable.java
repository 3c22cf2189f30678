/*
 * Checks the ID card SDK license for the fragment's activity and reports the result through the
 * fragment's handler. It registers a license provider, queries licenses using the value from d.a,
 * and then sends message 1 or 0. Because it is a Runnable, the handler is how the result gets back
 * to the fragment.
 */
package com.evvera.cs.view.fragment;

import com.megvii.idcard.sdk.jni.IDCardApi;

final class IdCardApiCheckRunnable implements Runnable {

  private final ActiveFaceIDCardFragment fragment;

  IdCardApiCheckRunnable(ActiveFaceIDCardFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    com.megvii.license.LicenseManager licenseManager = new com.megvii.license.LicenseManager(this.fragment.getActivity());
    com.megvii.idcard.IdCardLicenseImpl idCardLicense = new com.megvii.idcard.IdCardLicenseImpl(this.fragment.getActivity());
    // Added before queryLicenses so that the query includes this provider.
    licenseManager.addProvider(idCardLicense);
    licenseManager.queryLicenses(com.megvii.idcardlib.util.d.a(this.fragment.getActivity()));
    // 1 when the ID card API license is still valid, 0 otherwise
    if (IDCardApi.nativeGetApiExpication(idCardLicense.context) > 0L) {
      this.fragment.handler.sendEmptyMessage(1);
    } else {
      this.fragment.handler.sendEmptyMessage(0);
    }
  }
}
