package com.evvera.cs.di;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.evvera.cs.core.ImageLoader;
import com.evvera.cs.core.ImageLoaderFactory;
import com.evvera.cs.core.ImageLoaderProvider;

import javax.inject.Inject;

/**
 * Glide-backed ImageLoaderFactory: hands out loaders bound to the Glide request manager of an
 * Activity, a Context or a Fragment.
 */
public final class RequestManagerProvider implements ImageLoaderFactory {

    @Inject
    RequestManagerProvider() {
    }

    @Override
    public ImageLoaderProvider get(final Activity activity) {
        return url -> new GlideImageLoader(Glide.with(activity), url);
    }

    @Override
    public ImageLoaderProvider get(final Context context) {
        return url -> new GlideImageLoader(Glide.with(context), url);
    }

    @Override
    public ImageLoaderProvider get(final Fragment fragment) {
        return url -> new GlideImageLoader(Glide.with(fragment), url);
    }

    /**
     * Loads one URL into an ImageView; placeholder() and error() keep the view's current image
     * while loading and on failure.
     */
    static final class GlideImageLoader implements ImageLoader {
        private final RequestManager requestManager;
        private final String url;
        private boolean keepWhileLoading;
        private boolean keepOnError;

        GlideImageLoader(RequestManager requestManager, String url) {
            this.requestManager = requestManager;
            this.url = url;
        }

        @Override
        public ImageLoader reset() {
            keepWhileLoading = false;
            keepOnError = false;
            return this;
        }

        @Override
        public ImageLoader placeholder() {
            keepWhileLoading = true;
            return this;
        }

        @Override
        public ImageLoader error() {
            keepOnError = true;
            return this;
        }

        @Override
        public void display(ImageView imageView) {
            RequestOptions options = new RequestOptions();
            Drawable current = imageView.getDrawable();
            if (keepWhileLoading) {
                options = options.placeholder(current);
            }
            if (keepOnError) {
                options = options.error(current);
            }
            requestManager.load(url).apply(options).into(imageView);
        }
    }
}
