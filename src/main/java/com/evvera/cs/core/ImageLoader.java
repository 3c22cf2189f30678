/*
 * A chainable image display contract whose DEFAULT is the no-op loader.
 */
package com.evvera.cs.core;

import android.widget.ImageView;

public interface ImageLoader {

    ImageLoader DEFAULT = NoOpImageLoader.INSTANCE;

    ImageLoader reset();

    ImageLoader placeholder();

    ImageLoader error();

    void display(ImageView imageView);
}
