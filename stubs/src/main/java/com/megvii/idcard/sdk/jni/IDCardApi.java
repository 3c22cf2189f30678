// Stand-in for the ID-card vendor SDK's native API (unserved): version, API name and licence expiry.
package com.megvii.idcard.sdk.jni;

import android.content.Context;

import com.megvii.licencemanage.sdk.jni.LicenceApi;

/** The ID-card API calls that the in-tree licence provider and the licence check make. */
public final class IDCardApi {
    private static final long API_NAME = 0x1dcad1L;

    private IDCardApi() {
    }

    public static String nativeGetVersion() {
        return "IDCard stand-in 1.0";
    }

    public static long nativeGetApiName() {
        return API_NAME;
    }

    /** Expiry of the ID-card API licence; 0 while no licence has been accepted. */
    public static long nativeGetApiExpication(Context context) {
        return LicenceApi.expiryOf(API_NAME);
    }
}
