// Stand-in for io.realm.Realm (Realm needs native Android libraries, so the app runs on this plain
// stand-in): keeps the application context and the default configuration the app sets.
package io.realm;

import android.content.Context;

/** Entry point of the object store. */
public final class Realm {

    static volatile Context applicationContext;
    private static volatile RealmConfiguration defaultConfiguration;

    private Realm() {
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        if (applicationContext == null) {
            applicationContext = context.getApplicationContext() != null
                    ? context.getApplicationContext() : context;
        }
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }
}
