/*
 * Device screen contract on BaseView, fed an IdCardInfo or a String.
 */
package com.evvera.cs.view;

import com.evvera.cs.model.IdCardInfo;

public interface DeviceView extends BaseView {

    void onDeviceBack();
    void showDevice(IdCardInfo idCardInfo);
    void showDeviceText(String data);
    void dismissDialog();

}
