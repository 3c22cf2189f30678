/*
 * Report screen contract on BaseView, with a four-argument display and a title setter.
 */
package com.evvera.cs.view;

import com.evvera.cs.model.VersionInfo;

public interface ReportView extends BaseView {

    /**
     * Takes two CharSequences, a boolean named sdCardPermission and a VersionInfo.
     */
    void showReport(CharSequence text, CharSequence buttonText, boolean sdCardPermission, VersionInfo versionInfo);
    void showReportTitle(String title);

}
