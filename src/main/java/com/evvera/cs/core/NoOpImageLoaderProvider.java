/*
 * A singleton provider that returns the no-op ImageLoader for every URL, including null.
 */
package com.evvera.cs.core;

enum NoOpImageLoaderProvider implements ImageLoaderProvider {

    INSTANCE;

    @Override
    public ImageLoader imageLoader(String imageUrl) {
        return ImageLoader.DEFAULT;
    }
}
