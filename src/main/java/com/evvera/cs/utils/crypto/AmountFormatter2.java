package com.evvera.cs.utils.crypto;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encryption of secrets before they are sent: a password with the server's salt becomes the
 * lower-case hex MD5 of password + salt; other data is AES-encrypted (ECB, PKCS5 padding) with the
 * MD5 of the app signature as key.
 */
public final class AmountFormatter2 {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private AmountFormatter2() {
    }

    /** Hex MD5 of {@code password + salt}. */
    public static String encrypt(String salt, String password) {
        byte[] digest = md5((password + (salt == null ? "" : salt)).getBytes(UTF_8));
        StringBuilder hex = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return hex.toString();
    }

    /** {@code data} encrypted with AES under the MD5 of {@code signature}. */
    public static byte[] encrypt(byte[] data, String signature) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            byte[] key = md5((signature == null ? "" : signature).getBytes(UTF_8));
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] md5(byte[] input) {
        try {
            return MessageDigest.getInstance("MD5").digest(input);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
