/*
 * A static entry point that forwards to the installed factory, or falls back to the no-op provider
 * so image calls still run before any factory is set.
 */
package com.evvera.cs.core;

import android.content.Context;
import android.support.v4.app.Fragment;

public final class ImageLoaders {

    /**
     * A global and mutable field; while it is null, both with() overloads return
     * ImageLoaderProvider.DEFAULT and no images load.
     */
    public static ImageLoaderFactory provider;

    public static ImageLoaderProvider with(Context context) {
        if (provider != null) {
            return provider.get(context);
        } else {
            return ImageLoaderProvider.DEFAULT;
        }
    }

    public static ImageLoaderProvider with(Fragment fragment) {
        if (provider != null) {
            return provider.get(fragment);
        } else {
            return ImageLoaderProvider.DEFAULT;
        }
    }
}
