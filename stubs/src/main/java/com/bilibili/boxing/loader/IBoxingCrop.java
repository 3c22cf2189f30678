// Stand-in for the image picker's crop interface (unserved SDK com.bilibili.boxing).
package com.bilibili.boxing.loader;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

/** Crops a picked image. */
public interface IBoxingCrop {

    void onStartCrop(Fragment fragment, Uri source, Uri destination, int requestCode);

    Uri onCropFinish(int resultCode, Intent data);
}
