/*
 * Collects device and app state from platform services each time a getter is called: the stored
 * session, the Android ID, the package version code, the active network type, and the last GPS fix
 * together with its geocoded address. Nothing is cached. The single eagerly created instance reads
 * everything through MainApplication's context, so MainApplication must be created first. A
 * missing package, denied location permission, no fix or a geocoder IO error each become 0, null
 * or an empty string instead of an exception.
 */
package com.eltevio.dgc.util.device;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import com.eltevio.dgc.MainApplication;
import com.eltevio.dgc.util.NetworkUtils;

import java.io.IOException;
import java.util.List;

/**
 * The device's state as the server wants it with every request.
 */
public class DeviceInfo {
    private static final String IBG_KIND = "ibuger_xiaomaijishu";
    private static final DeviceInfo INSTANCE = new DeviceInfo();

    public static DeviceInfo getInstance() {
        return INSTANCE;
    }

    private Context context() {
        return MainApplication.getAppContext();
    }

    /** 登录后保存的会话 */
    public String getSessionId() {
        // Returns an empty string when the device_info preferences hold no session_id.
        return context().getSharedPreferences("device_info", Context.MODE_PRIVATE).getString("session_id", "");
    }

    public String getUdid() {
        return Settings.Secure.getString(context().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getIbgKind() {
        return IBG_KIND;
    }

    public int getIbgVersion() {
        try {
            return context().getPackageManager().getPackageInfo(context().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package cannot be found, the version is reported as 0 rather than
            // throwing.
            return 0;
        }
    }

    /** 当前网络类型 (ConnectivityManager.TYPE_*)，无网络时为 -1 */
    public String getNetStatus() {
        NetworkInfo info = NetworkUtils.getActiveNetworkInfo();
        return String.valueOf(info == null ? -1 : info.getType());
    }

    private Location getLocation() {
        LocationManager manager = (LocationManager) context().getSystemService(Context.LOCATION_SERVICE);
        try {
            // Only the GPS provider's cached last fix is used, and it may be null. A
            // SecurityException thrown when location permission is missing also yields null.
            return manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        } catch (SecurityException e) {
            return null;
        }
    }

    public String getGpsLat() {
        Location location = getLocation();
        // Each getter calls getLocation on its own, so latitude and longitude can come from
        // different fixes if a new one arrives in between.
        return location == null ? "" : String.valueOf(location.getLatitude());
    }

    public String getGpsLng() {
        Location location = getLocation();
        return location == null ? "" : String.valueOf(location.getLongitude());
    }

    public String getAddress() {
        Location location = getLocation();
        if (location == null) {
            return "";
        }
        try {
            List<Address> addresses = new Geocoder(context())
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            return addresses == null || addresses.isEmpty() ? "" : addresses.get(0).getAddressLine(0);
        } catch (IOException e) {
            return "";
        }
    }
}
