package tw.gov.ralvinor.apps.qpesums.permission;

import java.util.ArrayList;

/**
 * Answer of one permission round of {@link PermissionUtils}: exactly one of these is called.
 */
public interface PermissionResultCallback {
    void PermissionGranted(int request_code);

    void PartialPermissionGranted(int request_code, ArrayList<String> granted_permissions);

    void PermissionDenied(int request_code);

    void NeverAskAgain(int request_code);
}
