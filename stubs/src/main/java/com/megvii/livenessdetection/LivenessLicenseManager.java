// Stand-in for the face-liveness vendor SDK's licence provider (unserved).
package com.megvii.livenessdetection;

import android.content.Context;

import com.megvii.licencemanage.sdk.LicenceManager;
import com.megvii.licencemanage.sdk.jni.LicenceApi;
import com.megvii.license.LicenseProvider;

/** Licence provider of the liveness SDK; b() is the licence expiry, 0 while none is accepted. */
public class LivenessLicenseManager implements LicenseProvider {
    private static final long API_NAME = 0x11fe5L;
    private final LicenceManager manager;

    public LivenessLicenseManager(Context context) {
        manager = new LicenceManager(context.getApplicationContext());
    }

    @Override
    public String getVersion() {
        return "Liveness stand-in 1.0";
    }

    @Override
    public String getLicense(String appKey) {
        String response = LicenceApi.nativeGetLicense(manager.handle, appKey, 30, new long[]{API_NAME});
        return response.matches("[0-9]+") ? null : response;
    }

    @Override
    public long setLicense(String license) {
        manager.errorCode = LicenceApi.nativeSetLicense(manager.handle, license);
        return manager.errorCode == 0 ? b() : 0L;
    }

    /** Expiry of the liveness licence. */
    public long b() {
        return LicenceApi.expiryOf(API_NAME);
    }
}
