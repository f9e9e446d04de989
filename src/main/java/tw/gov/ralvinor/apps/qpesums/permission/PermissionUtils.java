/*
 * Runs one permission round in two calls. check_permission narrows the list to permissions not yet
 * held and, when nothing is missing, answers PermissionGranted at once without asking the system;
 * otherwise it keeps the rationale text and requests the missing ones. The activity has to forward
 * its own onRequestPermissionsResult here, where each result is sorted as granted or re-askable,
 * and the rationale dialog may start a further round under the same request code before any
 * callback fires.
 */
package tw.gov.ralvinor.apps.qpesums.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

/**
 * Asks for a list of permissions and ends every round in exactly one callback of the activity,
 * which must implement {@link PermissionResultCallback}. Results are judged from the arrays the
 * system hands back, not from state kept while asking.
 */
public class PermissionUtils {

    private final Activity activity;
    private final PermissionResultCallback callback;
    private String rationale;

    public PermissionUtils(Activity activity) {
        this.activity = activity;
        // The cast throws ClassCastException here if the activity does not implement
        // PermissionResultCallback.
        this.callback = (PermissionResultCallback) activity;
    }

    public void check_permission(ArrayList<String> permissions, String rationaleText, int requestCode) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.PermissionGranted(requestCode);
            return;
        }
        // Kept for the dialog shown later in onRequestPermissionsResult; each new request
        // overwrites it.
        rationale = rationaleText;
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults.length == 0) {
            // the request was interrupted: nothing was granted
            callback.PermissionDenied(requestCode);
            return;
        }
        ArrayList<String> granted = new ArrayList<>();
        ArrayList<String> askAgain = new ArrayList<>();
        boolean denied = false;
        // Bounded by both arrays, so a shorter grantResults is never indexed past its end.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied = true;
                // A denied permission the system still lets the app explain goes to askAgain; one
                // it does not counts as never ask again.
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                    askAgain.add(permissions[i]);
                }
            }
        }
        if (!denied) {
            callback.PermissionGranted(requestCode);
        } else if (!askAgain.isEmpty()) {
            // OK asks again for only the askAgain permissions, so the next round's arrays and
            // granted list hold just those; the dialog cannot be cancelled, so only OK or Cancel
            // ends it.
            new AlertDialog.Builder(activity)
                    .setMessage(rationale)
                    .setPositiveButton(android.R.string.ok, (dialog, which) ->
                            ActivityCompat.requestPermissions(activity, askAgain.toArray(new String[0]), requestCode))
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> denied(requestCode, granted))
                    .setCancelable(false)
                    .show();
        } else if (granted.isEmpty()) {
            // Every permission was denied and none can be asked for again.
            callback.NeverAskAgain(requestCode);
        } else {
            callback.PartialPermissionGranted(requestCode, granted);
        }
    }

    private void denied(int requestCode, ArrayList<String> granted) {
        if (granted.isEmpty()) {
            callback.PermissionDenied(requestCode);
        } else {
            callback.PartialPermissionGranted(requestCode, granted);
        }
    }
}
