// Stand-in for com.facebook.stetho.Stetho (the debug bridge; the registry does not serve it) that
// App's initializer starts: keeps the application context it was started with.
package com.facebook.stetho;

import android.content.Context;

/** Debug bridge entry point. */
public final class Stetho {

    static volatile Context context;

    private Stetho() {
    }

    public static void initializeWithDefaults(Context context) {
        Stetho.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
