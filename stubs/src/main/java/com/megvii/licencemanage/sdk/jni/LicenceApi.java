// Stand-in for the face/ID-card vendor's native licence library (unserved). It builds licence requests
// and keeps the expiry of accepted licences; it holds no vendor key, so it can verify no licence and
// accepts none: every licence check of the app stays in force and fails.
package com.megvii.licencemanage.sdk.jni;

/** Licence request building and licence setting, as the licence providers call them. */
public final class LicenceApi {
    /** Error code returned for a licence that cannot be verified. */
    public static final int ERROR_UNVERIFIED = 3;

    private LicenceApi() {
    }

    /** The request text for the licence server, or an error code as a numeric string. */
    public static String nativeGetLicense(Object handle, String appKey, int days, long[] apiNames) {
        if (handle == null || appKey == null || apiNames == null || apiNames.length == 0) {
            return "1";
        }
        StringBuilder request = new StringBuilder().append(handle).append(';').append(appKey).append(';').append(days);
        for (long api : apiNames) {
            request.append(';').append(api);
        }
        return request.toString();
    }

    /** Sets a licence the server answered; 0 when accepted. Without the vendor key nothing is accepted. */
    public static int nativeSetLicense(Object handle, String license) {
        return handle == null || license == null ? 1 : ERROR_UNVERIFIED;
    }

    /** Expiry (ms) of the accepted licence of an API: 0, as no licence is ever accepted here. */
    public static long expiryOf(long apiName) {
        return 0L;
    }
}
