package com.evvera.cs.boxing;

import android.widget.ImageView;

import com.bilibili.boxing.loader.IBoxingMediaLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * The image picker's loader: shows picked files with Glide at the requested size.
 */
public final class BoxingImageLoader implements IBoxingMediaLoader {

    @Override
    public void displayThumbnail(ImageView img, String absPath, int width, int height) {
        Glide.with(img.getContext()).load(new File(absPath))
                .apply(new RequestOptions().override(width, height).centerCrop())
                .into(img);
    }

    @Override
    public void displayRaw(ImageView img, String absPath, int width, int height) {
        Glide.with(img.getContext()).load(new File(absPath))
                .apply(new RequestOptions().override(width, height))
                .into(img);
    }
}
