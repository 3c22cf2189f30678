/*
 * Maps an image URL to an ImageLoader, and DEFAULT returns the no-op loader.
 */
package com.evvera.cs.core;

public interface ImageLoaderProvider {

    ImageLoaderProvider DEFAULT = NoOpImageLoaderProvider.INSTANCE;

    ImageLoader imageLoader(String imageUrl);
}
