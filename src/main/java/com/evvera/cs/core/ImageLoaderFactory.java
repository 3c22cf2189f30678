/*
 * Produces an ImageLoaderProvider for an Activity, a Context or a support Fragment, and
 * ImageLoaders calls the Context and Fragment forms.
 */
package com.evvera.cs.core;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

public interface ImageLoaderFactory {

    ImageLoaderProvider get(Activity activity);

    ImageLoaderProvider get(Context context);

    ImageLoaderProvider get(Fragment fragment);
}
