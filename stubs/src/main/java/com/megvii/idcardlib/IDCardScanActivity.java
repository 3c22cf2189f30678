// Stand-in for the ID-card capture SDK's scan screen (unserved vendor SDK): no camera, it renders
// the card side it is asked for and hands it back as the SDK does.
package com.megvii.idcardlib;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;

import java.io.ByteArrayOutputStream;

/**
 * ID card capture screen. Reads "side" (0 front, 1 back) and "isvertical"; answers RESULT_OK with
 * "side", the JPEG bytes of the card under "idcardImg" and, for the front, the portrait cut from
 * it under "portraitImg".
 */
public class IDCardScanActivity extends Activity {

    private static final int WIDTH = 428;
    private static final int HEIGHT = 270;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        int side = request.getIntExtra("side", 0);
        boolean vertical = request.getBooleanExtra("isvertical", false);

        Bitmap card = drawCard(side, vertical);
        Intent data = new Intent();
        data.putExtra("side", side);
        data.putExtra("idcardImg", toJpeg(card));
        if (side == 0) {
            // On the front the portrait sits in the right third of the card.
            Bitmap portrait = Bitmap.createBitmap(card, card.getWidth() * 2 / 3, 0,
                    card.getWidth() / 3, card.getHeight() * 2 / 3);
            data.putExtra("portraitImg", toJpeg(portrait));
        }
        setResult(RESULT_OK, data);
        finish();
    }

    private static Bitmap drawCard(int side, boolean vertical) {
        int width = vertical ? HEIGHT : WIDTH;
        int height = vertical ? WIDTH : HEIGHT;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(side == 0 ? Color.rgb(236, 240, 245) : Color.rgb(225, 236, 250));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(20);
        canvas.drawText(side == 0 ? "居民身份证 人像面" : "居民身份证 国徽面", 20, 40, paint);
        if (side == 0) {
            paint.setColor(Color.GRAY);
            canvas.drawRect(width * 2 / 3 + 10, 20, width - 20, height * 2 / 3 - 10, paint);
        }
        return bitmap;
    }

    private static byte[] toJpeg(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }
}
