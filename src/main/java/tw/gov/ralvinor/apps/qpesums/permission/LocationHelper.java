package tw.gov.ralvinor.apps.qpesums.permission;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Location permission and Google Play services checks of a screen.
 */
public class LocationHelper {

    private static final int PLAY_SERVICES_REQUEST = 1000;
    private static final int LOCATION_REQUEST = 1;

    private final Activity activity;

    public LocationHelper(Activity activity) {
        this.activity = activity;
    }

    /** Asks for the location permissions when either is missing. */
    public void checkpermission() {
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_REQUEST);
        }
    }

    /**
     * True when Google Play services are available. Otherwise, when asked to and the user can
     * resolve it, shows Google's error dialog with the given cancel listener.
     */
    public boolean checkPlayServices(boolean showDialog, DialogInterface.OnCancelListener onCancel) {
        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        int code = availability.isGooglePlayServicesAvailable(activity);
        if (code == ConnectionResult.SUCCESS) {
            return true;
        }
        if (showDialog && availability.isUserResolvableError(code)) {
            Dialog dialog = availability.getErrorDialog(activity, code, PLAY_SERVICES_REQUEST, onCancel);
            if (dialog != null) {
                dialog.show();
            }
        }
        return false;
    }
}
