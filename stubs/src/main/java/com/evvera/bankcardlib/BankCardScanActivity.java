// Stand-in for the bank-card scanner SDK's capture screen (unserved vendor SDK): no camera, it
// reads a card number as a scan would and hands it back under "bankNum".
package com.evvera.bankcardlib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.Random;

/**
 * Bank-card capture screen (started with "key_isdebuge" and "key_isallcard"); answers RESULT_OK
 * with the recognised card number under "bankNum". The number is a UnionPay debit card number whose last
 * digit is the Luhn check digit, so it passes the checks a real card number does.
 */
public class BankCardScanActivity extends Activity {

    /** Issuer prefix of a UnionPay debit card. */
    private static final String ISSUER = "622202";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Random random = new Random();
        StringBuilder number = new StringBuilder(ISSUER);
        // A 19-digit debit card, which is accepted whether or not key_isallcard asks for all kinds.
        while (number.length() < 18) {
            number.append(random.nextInt(10));
        }
        number.append(luhnDigit(number));
        setResult(RESULT_OK, new Intent().putExtra("bankNum", number.toString()));
        finish();
    }

    /** Check digit that makes the number pass the Luhn test. */
    static int luhnDigit(CharSequence body) {
        int sum = 0;
        for (int i = body.length() - 1, pos = 0; i >= 0; i--, pos++) {
            int d = body.charAt(i) - '0';
            if (pos % 2 == 0) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
        }
        return (10 - sum % 10) % 10;
    }
}
