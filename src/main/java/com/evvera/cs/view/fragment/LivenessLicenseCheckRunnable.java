/*
 * Checks the liveness SDK license for the fragment's activity. It registers a
 * LivenessLicenseManager with a license manager and queries using the value from d.a. A positive
 * b() result then sends message 1 to the fragment's handler, and anything else sends 0.
 */
package com.evvera.cs.view.fragment;

import com.megvii.livenessdetection.LivenessLicenseManager;

final class LivenessLicenseCheckRunnable implements Runnable {

  private final ActiveFaceLiveFragment fragment;

  LivenessLicenseCheckRunnable(ActiveFaceLiveFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    com.megvii.license.LicenseManager licenseManager = new com.megvii.license.LicenseManager(this.fragment.getActivity());
    LivenessLicenseManager livenessLicenseManager = new LivenessLicenseManager(this.fragment.getActivity());
    // Registered before queryLicenses so that the query covers this provider.
    licenseManager.addProvider(livenessLicenseManager);
    licenseManager.queryLicenses(com.megvii.idcardlib.util.d.a(this.fragment.getActivity()));
    // 1 when the liveness license is still valid, 0 otherwise
    if (livenessLicenseManager.b() > 0L) {
      this.fragment.handler.sendEmptyMessage(1);
    } else {
      this.fragment.handler.sendEmptyMessage(0);
    }
  }
}
