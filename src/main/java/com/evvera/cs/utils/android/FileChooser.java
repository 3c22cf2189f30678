package com.evvera.cs.utils.android;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.ValueCallback;

import java.io.File;

/**
 * A file request of a web page: builds the intents that pick or capture a file and starts them
 * for result ({@link #REQUEST_CODE}); the activity hands the result to {@link #callback}. A camera
 * capture writes to {@link #filePath}.
 */
public final class FileChooser {

    public static final int REQUEST_CODE = 100;

    public final Activity context;
    public ValueCallback<Uri> callback;
    public String filePath;
    public boolean pendingCapture;
    public boolean resultReceived;

    public FileChooser(Activity context) {
        this.context = context;
    }

    /** Starts the intent for result; if no app takes it, the page gets no file. */
    public void launch(Intent intent) {
        try {
            context.startActivityForResult(intent, REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            pendingCapture = false;
            if (callback != null) {
                callback.onReceiveValue(null);
            }
            resultReceived = true;
        }
    }

    /** A camera capture into a new file under the pictures folder. */
    public Intent createCameraIntent() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                "browser-photos");
        dir.mkdirs();
        filePath = dir.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg";
        pendingCapture = true;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(filePath)));
        return intent;
    }

    /** A chooser offering the given intents. */
    public Intent createChooserIntent(Intent[] initialIntents) {
        Intent chooser = new Intent(Intent.ACTION_CHOOSER);
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, initialIntents);
        chooser.putExtra(Intent.EXTRA_TITLE, "选择文件");
        return chooser;
    }

    /** Any file: camera, camcorder, recorder or an openable file of any type. */
    public Intent createDefaultOpenableIntent() {
        Intent chooser = createChooserIntent(new Intent[]{createCameraIntent(),
                createCamcorderIntent(), createSoundRecorderIntent()});
        chooser.putExtra(Intent.EXTRA_INTENT, createOpenableIntent("*/*"));
        return chooser;
    }

    /** An openable file of the MIME type. */
    public static Intent createOpenableIntent(String type) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(type);
        return intent;
    }

    public static Intent createCamcorderIntent() {
        return new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
    }

    public static Intent createSoundRecorderIntent() {
        return new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION);
    }
}
