/*
 * Stand-in for Google Maps (play-services-maps), whose renderer is the Play services app that no machine here has.
 * Only what the app calls; it keeps what the app puts on the map and draws it plainly (see README.md, "Stand-ins").
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
