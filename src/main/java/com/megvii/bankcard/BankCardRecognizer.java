/*
 * Wraps a RecognitionImpl built from the application context and forwards NV21 frames to it, so
 * calls through this class run one at a time.
 */
package com.megvii.bankcard;

import android.content.Context;
import android.graphics.Rect;

import com.megvii.bankcard.impl.RecognitionImpl;
import com.megvii.bankcard.result.BankCardResult;

import java.security.InvalidParameterException;

public final class BankCardRecognizer {
    public RecognitionImpl impl;

    public BankCardRecognizer(Context context) {
        if (context == null)
            throw new InvalidParameterException("context could not be null");
        impl = new RecognitionImpl(context.getApplicationContext());
    }

    /**
     * Synchronized on this recognizer. A null roi means the whole frame, and an odd or
     * out-of-bounds roi makes the delegate throw InvalidParameterException.
     */
    public synchronized final BankCardResult recognize(byte[] nv21Data,
                                                       int imgWidth,
                                                       int imgHeight,
                                                       final Rect roi) {
        return impl.recognize(nv21Data, imgWidth, imgHeight, roi);
    }
}
