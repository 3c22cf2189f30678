/*
 * A singleton ImageLoader that does nothing: reset, placeholder and error return INSTANCE, and
 * display leaves the ImageView untouched, so a chain like reset().placeholder().display(view) runs
 * harmlessly.
 */
package com.evvera.cs.core;

import android.widget.ImageView;

enum NoOpImageLoader implements ImageLoader {

    INSTANCE;

    @Override
    public ImageLoader reset() {
        return INSTANCE;
    }

    @Override
    public ImageLoader placeholder() {
        return INSTANCE;
    }

    @Override
    public ImageLoader error() {
        return INSTANCE;
    }

    @Override
    public void display(ImageView imageView) {

    }
}
