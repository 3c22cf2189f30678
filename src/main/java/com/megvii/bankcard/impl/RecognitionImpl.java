/*
 * Checks a region of interest in an NV21 frame and passes the frame to native code through
 * nativeHandle. It then turns the JSON string that comes back into a BankCardResult. The static
 * initializer loads the native library once, before any native method is bound. A JSON parse
 * failure yields null, not an exception.
 */
package com.megvii.bankcard.impl;

import android.content.Context;
import android.graphics.Rect;

import com.megvii.bankcard.result.BankCardResult;

import java.security.InvalidParameterException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecognitionImpl {
    static {
        System.loadLibrary("bankcard_v1.0.0");
    }

    public Context context;
    public long nativeHandle = 0;
    public native long nativeInit(Context context, byte[] data);
    private native String nativeRecognizeData(long handle, byte[] imageData, int mode, int width, int height,
                                              int left, int top, int right, int bottom);
    public native void nativeRelease(long handle);

    public RecognitionImpl(Context context) {
        if (context == null)
            throw new InvalidParameterException("context could not be null");
        this.context = context.getApplicationContext();
    }

    public final BankCardResult recognize(byte[] nv21Data,
                                          int imgWidth,
                                          int imgHeight,
                                          final Rect roi) {
        // A null roi defaults to the full frame. For example, a 640x480 image gives Rect(0, 0,
        // 640, 480), which passes every check below.
        Rect roiIn = (roi == null ? new Rect(0, 0, imgWidth, imgHeight) : roi);
        // Each edge must lie inside the image and be even, which keeps the roi aligned with NV21's
        // 2x2 chroma sampling. For example, left 3 or right 642 on a 640-wide frame is rejected.
        if (roiIn.left < 0 ||
                roiIn.top < 0 ||
                roiIn.bottom > imgHeight ||
                roiIn.right > imgWidth ||
                roiIn.left % 2 != 0 ||
                roiIn.top % 2 != 0 ||
                roiIn.bottom % 2 != 0 ||
                roiIn.right % 2 != 0)
            throw new InvalidParameterException("Roi is not valid");

        String resultStr = nativeRecognizeData(nativeHandle, nv21Data, 0,
                imgWidth,
                imgHeight,
                roiIn.left,
                roiIn.top,
                roiIn.right,
                roiIn.bottom);

        BankCardResult result;
        try {
            // The native result must hold bankCardNumber, confidence and a chars array whose
            // entries have char and confidence. Any missing key or wrong type throws
            // JSONException, and the whole result becomes null.
            JSONObject jsonObject = new JSONObject(resultStr);
            result = new BankCardResult();
            result.bankCardNumber = jsonObject.getString("bankCardNumber");
            result.confidence = (float) jsonObject.getDouble("confidence");
            JSONArray jsonArray = jsonObject.getJSONArray("chars");
            // Characters keep the array's order, one BankCardChar per entry, and each double
            // confidence is narrowed to float.
            BankCardResult.BankCardChar[] chars = new BankCardResult.BankCardChar[jsonArray.length()];
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                BankCardResult.BankCardChar bankChar = new BankCardResult.BankCardChar();
                bankChar.character = object.getString("char");
                bankChar.confidence = (float) object.getDouble("confidence");
                chars[i] = bankChar;
            }
            result.characters = chars;
        } catch (JSONException e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }
}
