package tw.gov.ralvinor.apps.qpesums;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The device's Google Play services: present unless a test says otherwise (shadows-playservices 4.13 fails on 4.18). */
@Implements(GoogleApiAvailability.class)
public class ShadowPlayServices {
    public static int availability = ConnectionResult.SUCCESS;

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context) {
        return availability;
    }
}
