package app.media;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

/**
 * Reads the last known position once, when it is built. canGetLocation is true when a location
 * permission is granted, locationEnabled when the GPS or network provider is on; location is the
 * last fix of the GPS provider, else of the network provider, and stays null without one.
 */
public final class LocationHelper {
    public boolean canGetLocation;
    public boolean locationEnabled;
    public Location location;
    public double latitude;
    public double longitude;

    public LocationHelper(Context context) {
        canGetLocation = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return;
        }
        boolean gps = false;
        boolean network = false;
        try {
            gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            network = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ignored) {
        }
        locationEnabled = gps || network;
        if (!canGetLocation || !locationEnabled) {
            return;
        }
        try {
            if (gps) {
                location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }
            if (location == null && network) {
                location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        } catch (SecurityException ignored) {
        }
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
    }
}
