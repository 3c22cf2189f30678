package com.evvera.cs.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * The background service that uploads the user's contacts; signing out stops it.
 */
public class UploadContactServiece extends Service {

    /** Stops the service if it runs. */
    public static void stop(Context context) {
        if (context != null) {
            context.stopService(new Intent(context, UploadContactServiece.class));
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
