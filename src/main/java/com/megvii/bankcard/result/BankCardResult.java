/*
 * Holds one recognized card number with its overall confidence and per-character readings, as
 * public fields filled in by the recognizer.
 */
package com.megvii.bankcard.result;

import java.util.Arrays;

public final class BankCardResult {
    public static final class BankCardChar {
        public String character;
        public float confidence;

        @Override
        public final String toString() {
            return "BankCardChar{" +
                    "character='" + character + '\'' +
                    ", confidence=" + confidence +
                    '}';
        }
    }

    public String bankCardNumber;
    public float confidence;
    public BankCardChar[] characters;

    @Override
    public final String toString() {
        // Arrays.toString prints each BankCardChar through its own toString, and prints null when
        // characters is unset.
        return "BankCardResult{" +
                "confidence=" + confidence +
                ", bankCardNumber='" + bankCardNumber + '\'' +
                ", characters=" + Arrays.toString(characters) +
                '}';
    }
}
