package com.evvera.cs.utils.android;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Hands the user over to other apps: the contact picker, the dialer, the app's and the location
 * settings, any other intent; and reads back a picked contact. Each open/start call says whether
 * an app took the intent.
 */
public final class ContactPicker {

    private ContactPicker() {
    }

    /** An intent that lets the user pick a phone number from the contacts. */
    public static Intent pickIntent() {
        return new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
    }

    /** Same as {@link #pickIntent()}. */
    public static Intent createPickIntent() {
        return pickIntent();
    }

    /**
     * The name and phone number of the contact the picker returned, or null when they cannot be
     * read.
     */
    public static Pair<String, String> readContact(Context context, Intent data) {
        if (context == null || data == null || data.getData() == null) {
            return null;
        }
        String[] projection = {
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(data.getData(), projection, null, null, null);
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            String name = cursor.getString(0);
            String phone = cursor.getString(1);
            if (name == null || phone == null) {
                return null;
            }
            return new Pair<>(name, phone);
        } catch (RuntimeException e) {
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /** Opens the dialer with the number filled in. */
    public static boolean dial(Context context, String phone) {
        return tryStart(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    /** Opens the dialer for a {@code tel:} link. */
    public static boolean call(Context context, String phone) {
        return dial(context, phone);
    }

    /** Opens the dialer with the given service number. */
    public static boolean open(Context context, String phone) {
        return dial(context, phone);
    }

    /** Shows the text briefly; empty text shows nothing. */
    public static void show(Context context, String text) {
        if (context != null && !TextUtils.isEmpty(text)) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }

    /** Starts the intent if some app handles it. */
    public static boolean tryStart(Context context, Intent intent) {
        if (context == null) {
            return false;
        }
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            return false;
        }
    }

    /** Opens the settings page of this app (where its permissions are granted). */
    public static boolean openAppSettings(Context context) {
        if (context == null) {
            return false;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        return tryStart(context, intent);
    }

    /** Same as {@link #openAppSettings(Context)}. */
    public static boolean openPermissionSettings(Context context) {
        return openAppSettings(context);
    }

    /** Same as {@link #openAppSettings(Context)}. */
    public static boolean openSettings(Context context) {
        return openAppSettings(context);
    }

    /** Opens the system's location settings. */
    public static boolean openLocationSettings(Context context) {
        return tryStart(context, new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    /** Whether the app may read SMS. */
    public static boolean hasSmsPermission(Context context) {
        return context != null && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_SMS)
                == PackageManager.PERMISSION_GRANTED;
    }

    /** Whether GPS or network location is switched on. */
    public static boolean isLocationEnabled(Context context) {
        if (context == null) {
            return false;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }
}
