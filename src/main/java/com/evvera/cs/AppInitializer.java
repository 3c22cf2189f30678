/*
 * Performs the startup work that App schedules on an RxJava io thread. It initializes Stetho only
 * in debug builds, then sets up library state from a builder made with the app, its configured
 * model and a channel name, and finally installs the default Realm configuration. Because this
 * runs off the main thread, the Realm default configuration exists only after this task has
 * finished.
 */
package com.evvera.cs;

import android.content.Context;
import android.text.TextUtils;

import com.e.a.a.g;
import com.f.a.a.ar;
import com.f.a.d;
import com.facebook.stetho.Stetho;

import io.realm.Realm;
import io.realm.RealmConfiguration;

final class AppInitializer implements Runnable {

    private final App app;

    AppInitializer(App app) {
        this.app = app;
    }

    @Override
    public final void run() {
        //init stetho
        if (app.appConfig.isDebug()) {
            Stetho.initializeWithDefaults(app);
        }
        // A null or empty channel name is replaced by "default" before the builder is made.
        String channelName = g.a(app);
        if (channelName == null||channelName.isEmpty()) {
            channelName = "default";
        }
        com.f.a.b_2.b_3 builder = new com.f.a.b_2.b_3(app, app.appConfig.getModel(), channelName);

        d analytics = d.a_2.a();

        //只保存  Application 级别的 Context
        if (builder.e != null) {
            analytics.a = builder.e.getApplicationContext();
        }

        // When the builder's a field is empty, only a message is logged and none of the setup in
        // the else branch runs; Realm is still configured afterwards.
        if(TextUtils.isEmpty(builder.a)){
            ar.d("the appkey is null!");
        }else {
            com.f.a.a_2.a(builder.e, builder.a);
            if(!TextUtils.isEmpty(builder.b)) {
                com.f.a.a_2.a(builder.b);
            }
            com.f.a.a_2.f = builder.c;

            Context context = analytics.a;
            com.f.a.b_2.a_2 config = builder.d;
            if (context != null) {
                analytics.a = context.getApplicationContext();
            }
            if (config != null) {
                com.f.a.a_2.a(analytics.a, config.e);
            }
        }

        // Realm.init must come before the configuration is built and set as the default.
        Realm.init(app);

        RealmConfiguration.Builder realmBuilder = new RealmConfiguration.Builder();
        // drop the old database instead of migrating it when the schema changes
        realmBuilder.deleteRealmIfMigrationNeeded();
        Realm.setDefaultConfiguration(realmBuilder.build());
    }
}
