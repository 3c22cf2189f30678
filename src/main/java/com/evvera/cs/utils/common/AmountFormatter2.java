package com.evvera.cs.utils.common;

/**
 * The data encryption under its common package name: hands on to
 * {@link com.evvera.cs.utils.crypto.AmountFormatter2#encrypt(byte[], String)}.
 */
public final class AmountFormatter2 {

    private AmountFormatter2() {
    }

    public static byte[] encrypt(byte[] data, String signature) {
        return com.evvera.cs.utils.crypto.AmountFormatter2.encrypt(data, signature);
    }
}
