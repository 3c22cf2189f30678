/*
 * Lets the ID card SDK take part in license exchange. getLicense builds a request string through
 * the native licence API, and setLicense hands in the server's response and reports the SDK's
 * expiration. Both reset the manager's errorCode to 0 first and set it on failure, so callers read
 * it right after the call.
 */
package com.megvii.idcard;

import android.content.Context;

import com.megvii.idcard.sdk.jni.IDCardApi;
import com.megvii.licencemanage.sdk.jni.LicenceApi;
import com.megvii.license.LicenseProvider;

import java.security.InvalidParameterException;
import java.util.regex.Pattern;

public final class IdCardLicenseImpl implements LicenseProvider {
    public Context context;
    private com.megvii.licencemanage.sdk.LicenceManager licenseManager;

    public IdCardLicenseImpl(Context mContext) {
        if (mContext == null) {
            throw new InvalidParameterException("mContext cannot be null");
        }
        this.context = mContext.getApplicationContext();
        licenseManager = new com.megvii.licencemanage.sdk.LicenceManager(context);
    }

    @Override
    public final String getVersion() {
        return com.megvii.idcard.sdk.jni.IDCardApi.nativeGetVersion();
    }

    @Override
    public final String getLicense(String appKey) {
        String license = null;
        // The request covers one API, named by the ID card library's native API name.
        long[] apiNames = new long[1];
        apiNames[0] = IDCardApi.nativeGetApiName();

        com.megvii.licencemanage.sdk.LicenceManager manager = this.licenseManager;
        manager.errorCode = 0;
        if (manager.handle == null) {
            // Without a native handle no request is built, errorCode becomes 1 and the license
            // stays null.
            manager.errorCode = 1;
        } else {
            String response = LicenceApi.nativeGetLicense(manager.handle, appKey, 30, apiNames);
            // a purely numeric response is an error code
            if (Pattern.compile("[0-9]+").matcher(response).matches()) {
                // For example, a response of "3" sets errorCode to 3, and the method returns null.
                manager.errorCode = Integer.parseInt(response);
            } else {
                license = response;
            }
        }
        return license;
    }

    @Override
    public final long setLicense(String license) {
        boolean result = true;
        com.megvii.licencemanage.sdk.LicenceManager manager = this.licenseManager;
        manager.errorCode = 0;
        if (manager.handle != null && license != null) {
            manager.errorCode = LicenceApi.nativeSetLicense(manager.handle, license);
            if (manager.errorCode != 0) {
                result = false;
            }
        } else {
            manager.errorCode = 1;
            result = false;
        }
        // The native expiration is returned only on success. A null handle or license, or a
        // nonzero native error code, gives 0, as LicenseProvider expects.
        return result ? IDCardApi.nativeGetApiExpication(this.context) : 0;
    }
}
