package com.evvera.cs.boxing;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import com.bilibili.boxing.loader.IBoxingCrop;

/**
 * The image picker's cropper: hands the picked image to the system crop screen and reads the
 * cropped file back.
 */
public final class BoxingCameraLoader implements IBoxingCrop {

    @Override
    public void onStartCrop(Fragment fragment, Uri source, Uri destination, int requestCode) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(source, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, destination);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public Uri onCropFinish(int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            return null;
        }
        Uri output = data.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        return output != null ? output : data.getData();
    }
}
