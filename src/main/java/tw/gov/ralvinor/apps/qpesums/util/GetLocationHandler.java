/*
 * Tracks the device location in static state. Two listeners, one for GPS and one for the network
 * provider, are registered with LocationManager each time getInstance runs and location permission
 * is granted. Each fix is copied into the shared mLocation and forwarded to one static callback.
 * getNowLocation returns that fix, or, before the first fix arrives, the most accurate last-known
 * location among the enabled providers. getInstance must be called first, because the manager and
 * permission checks depend on the context it stores.
 */
package tw.gov.ralvinor.apps.qpesums.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

import tw.gov.ralvinor.apps.qpesums.permission.PermissionUtils;

public class GetLocationHandler {
    /**
     * There is only one callback slot: setting a new listener replaces the old one, and null stops
     * forwarding.
     */
    private static OnLocationChangeListener mOnLocationChangeListener;

    public static void setOnLocationChangeListener(OnLocationChangeListener mOnLocationChangeListener) {
        GetLocationHandler.mOnLocationChangeListener = mOnLocationChangeListener;
    }

    /**
     * Updates are requested at most every 10 000 ms and after at least 10 m of movement.
     */
    private static final int LOCATION_INTERVAL = 10 * 1000;//精度幾秒更新一次
    private static final float LOCATION_DISTANCE = 10;//精度要求10公尺
    /**
     * The listener constructors run in array order and each one assigns mLocation, so after class
     * loading mLocation is the empty Location made for the network provider.
     */
    static LocationListener[] mLocationListeners = new LocationListener[]{
            new LocationListener(LocationManager.GPS_PROVIDER),
            new LocationListener(LocationManager.NETWORK_PROVIDER)
    };
    private static LocationManager mLocationManager;
    private static Location mLocation;
    private static PermissionUtils permissionUtils;
    private static Context mContext;
    private static GetLocationHandler mGetLocationHandler;
    private static ArrayList<String> permissions = new ArrayList<String>();

    /**
     * Sets the static context; since getInstance constructs only once, the context from the first
     * call is the one that stays.
     */
    public GetLocationHandler(Context context){
        mContext = context;
    }

    public static GetLocationHandler getInstance(Context context){
        if(mGetLocationHandler == null){
            mGetLocationHandler = new GetLocationHandler(context);
        }

        // Runs on every getInstance call, so updates are requested again for the same two listener
        // objects each time.
        initializeLocationManager();
        return mGetLocationHandler;
    }

    @SuppressLint("MissingPermission")
    private static void initializeLocationManager() {
        LogUtil.i("myTag","initializeLocationManager");
        if (mLocationManager == null) {
            mLocationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        }
        // Updates are requested if either fine or coarse permission is granted; with neither,
        // nothing is registered and no error is raised.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            try {
                // The network provider is requested first and GPS second, each inside its own try
                // block, so a failure for one still lets the other register.
                mLocationManager.requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER, LOCATION_INTERVAL, LOCATION_DISTANCE,
                        mLocationListeners[1]);
            } catch (Exception ex) {
                LogUtil.i("myTag", "network provider does not exist, "+ ex.getMessage());
            }
            try {
                mLocationManager.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER, LOCATION_INTERVAL, LOCATION_DISTANCE,
                        mLocationListeners[0]);
            } catch (Exception ex) {
                LogUtil.i("myTag", "gps provider does not exist "+ex.getMessage());
            }
        }
    }

    /**
     * mLocation is never null once the class is loaded; until the first fix arrives it has no
     * time, and the last known location is returned instead.
     */
    public static Location getNowLocation() {
        if (mLocation == null || mLocation.getTime() == 0) {
            return getLastKnownLocation();
        }
        return mLocation;
    }

    @SuppressLint("MissingPermission")
    private static Location getLastKnownLocation() {
        // Fetches the manager again on each call, replacing the field set during initialization.
        mLocationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        // Passing true limits the list to providers that are currently enabled.
        List<String> providers = mLocationManager.getProviders(true);
        Location bestLocation = null;
        for (String provider : providers) {
            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                Location l = mLocationManager.getLastKnownLocation(provider);
                if (l == null) {
                    continue;
                }
                // A smaller accuracy value means a tighter radius, so a fix at 8 m replaces one at
                // 25 m; providers with no cached fix are skipped, and if none has one the method
                // returns null.
                if (bestLocation == null || l.getAccuracy() < bestLocation.getAccuracy()) {
                    bestLocation = l;
                }
            }else{
               // If permission is missing during the loop, the method returns null even when an
               // earlier provider had already supplied a location.
               return null;
            }
        }
        return bestLocation;
    }

    public interface OnLocationChangeListener {
    	public void onLocationChangeListener(Location location);
    }

    private static class LocationListener implements android.location.LocationListener {

        public LocationListener(String provider) {
            LogUtil.i("myTag","LocationListener "+ provider);
            mLocation = new Location(provider);
        }

        @Override
        public void onLocationChanged(Location location) {
            if(location!=null) {
                // The fix is copied into the shared object rather than replacing the reference, so
                // any caller holding the object returned by getNowLocation sees later fixes.
                mLocation.set(location);
                if(mOnLocationChangeListener!=null){
                    // The callback receives the platform's Location instance, not the shared copy.
                    mOnLocationChangeListener.onLocationChangeListener(location);
                }
            }
        }

        @Override
        public void onProviderDisabled(String provider) {
            LogUtil.i("myTag", "onProviderDisabled: " + provider);
        }

        @Override
        public void onProviderEnabled(String provider) {
            LogUtil.i("myTag", "onProviderEnabled: " + provider);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            LogUtil.i("myTag", "onStatusChanged: " + provider);
        }
    }
}
