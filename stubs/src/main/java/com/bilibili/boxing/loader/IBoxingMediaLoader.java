// Stand-in for the image picker's media loader interface (unserved SDK com.bilibili.boxing).
package com.bilibili.boxing.loader;

import android.widget.ImageView;

/** Shows a picked image. */
public interface IBoxingMediaLoader {

    void displayThumbnail(ImageView img, String absPath, int width, int height);

    void displayRaw(ImageView img, String absPath, int width, int height);
}
