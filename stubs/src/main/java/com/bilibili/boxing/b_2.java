// Stand-in for the image picker's media loader holder (unserved SDK, shrunk name
// com.bilibili.boxing.b_2) that MainActivity fills.
package com.bilibili.boxing;

import com.bilibili.boxing.loader.IBoxingMediaLoader;

/** Holds the loader the picker shows images with. */
public final class b_2 {

    private static final b_2 INSTANCE = new b_2();

    /** The loader; set by the app. */
    public IBoxingMediaLoader a;

    private b_2() {
    }

    public static b_2 a() {
        return INSTANCE;
    }
}
