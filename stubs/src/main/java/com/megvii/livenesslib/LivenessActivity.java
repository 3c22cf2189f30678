// Stand-in for the face-liveness SDK's capture screen (unserved vendor SDK): no camera, it renders
// the frames the SDK would take and hands them back with their delta as the SDK does.
package com.megvii.livenesslib;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Liveness capture screen. Answers RESULT_OK with "result" (JSON: resultcode = the app's
 * verify_success string id, result = its text), "delta" (digest over the frames, so the server
 * can tie them to this capture) and the frames image_best, image_env, image_action1..4.
 */
public class LivenessActivity extends Activity {

    private static final String[] FRAMES = {"image_best", "image_env", "image_action1",
            "image_action2", "image_action3", "image_action4"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = new Intent();
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        for (int i = 0; i < FRAMES.length; i++) {
            byte[] frame = drawFrame(i);
            digest.update(frame);
            data.putExtra(FRAMES[i], frame);
        }
        data.putExtra("delta", Base64.encodeToString(digest.digest(), Base64.NO_WRAP));

        int code = getResources().getIdentifier("verify_success", "string", getPackageName());
        JSONObject result = new JSONObject();
        try {
            result.put("resultcode", code);
            result.put("result", code == 0 ? "" : getString(code));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        data.putExtra("result", result.toString());
        setResult(RESULT_OK, data);
        finish();
    }

    /** Frame 0 is the best face, 1 the environment, 2..5 one per action (blink, mouth, nod, turn). */
    private static byte[] drawFrame(int index) {
        Bitmap bitmap = Bitmap.createBitmap(240, 320, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(index == 1 ? Color.rgb(200, 210, 220) : Color.WHITE);
        // The face (an oval, set pixel row by pixel row) shifts a little from frame to frame, as it
        // does while the user follows the actions.
        int shift = index * 6;
        int[] row = new int[bitmap.getWidth()];
        for (int y = 60; y < 220; y++) {
            double dy = (y - 140) / 80.0;
            int half = (int) (60 * Math.sqrt(1 - dy * dy));
            int from = 120 + shift - half;
            Arrays.fill(row, 0, 2 * half, Color.rgb(240, 200, 170));
            bitmap.setPixels(row, 0, bitmap.getWidth(), from, y, 2 * half, 1);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }
}
