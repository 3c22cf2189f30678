/*
 * BaseView contract adding one no-argument done callback.
 */
package com.evvera.cs.view;

public interface ScanView extends BaseView {

    void onScanDone();

}
