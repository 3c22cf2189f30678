package com.evvera.cs.utils.android;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

/**
 * Device location. {@link #getLocation(Context, Criteria)} asks the best enabled provider for
 * updates (so that later calls find a fresh fix) and returns its last fix; the last-known calls
 * return the newest fix of any provider. Without the location permission every call gives null.
 */
public final class LocationUtils {

    private static final long MIN_TIME_MILLIS = 1000;
    private static final float MIN_DISTANCE_METERS = 0;

    private static final LocationListener LISTENER = new UpdateListener();
    private static volatile Location latest;

    private LocationUtils() {
    }

    /** The last fix of the best enabled provider for the criteria, or null. */
    public static Location getLocation(Context context, Criteria criteria) {
        LocationManager manager = manager(context);
        if (manager == null) {
            return null;
        }
        String provider = manager.getBestProvider(criteria, true);
        if (provider == null) {
            return null;
        }
        try {
            manager.requestLocationUpdates(provider, MIN_TIME_MILLIS, MIN_DISTANCE_METERS, LISTENER,
                    Looper.getMainLooper());
            Location location = manager.getLastKnownLocation(provider);
            return location != null ? location : latest;
        } catch (SecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    /** The newest last-known fix of any provider, or null. */
    public static Location getLastKnownLocation(Context context) {
        LocationManager manager = manager(context);
        if (manager == null) {
            return null;
        }
        Location best = latest;
        for (String provider : manager.getProviders(true)) {
            try {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            } catch (SecurityException | IllegalArgumentException e) {
                // this provider may not be read; try the others
            }
        }
        return best;
    }

    /** Same as {@link #getLastKnownLocation(Context)}. */
    public static Location getLastLocation(Context context) {
        return getLastKnownLocation(context);
    }

    /** Stops the updates that {@link #getLocation(Context, Criteria)} asked for. */
    public static void stopListening(Context context) {
        LocationManager manager = manager(context);
        if (manager != null) {
            manager.removeUpdates(LISTENER);
        }
    }

    /** Same as {@link #stopListening(Context)}. */
    public static void stopLocationUpdates(Context context) {
        stopListening(context);
    }

    private static LocationManager manager(Context context) {
        return context == null ? null
                : (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** Keeps the newest fix that arrives. */
    private static final class UpdateListener implements LocationListener {
        @Override
        public void onLocationChanged(Location location) {
            latest = location;
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    }
}
