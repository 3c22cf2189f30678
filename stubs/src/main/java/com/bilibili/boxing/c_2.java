// Stand-in for the image picker's crop holder (unserved SDK, shrunk name com.bilibili.boxing.c_2)
// that MainActivity fills.
package com.bilibili.boxing;

import com.bilibili.boxing.loader.IBoxingCrop;

/** Holds the cropper the picker crops images with. */
public final class c_2 {

    private static final c_2 INSTANCE = new c_2();

    /** The cropper; set by the app. */
    public IBoxingCrop a;

    private c_2() {
    }

    public static c_2 a() {
        return INSTANCE;
    }
}
