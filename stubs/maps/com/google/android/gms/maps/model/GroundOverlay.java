/*
 * Stand-in for Google Maps (play-services-maps), whose renderer is the Play services app that no machine here has.
 * Only what the app calls; it keeps what the app puts on the map and draws it plainly (see README.md, "Stand-ins").
 */
package com.google.android.gms.maps.model;

/** An image stretched over its bounds; setting a new image redraws the map. */
public final class GroundOverlay {
    public BitmapDescriptor image;
    public final LatLngBounds bounds;
    private final Runnable onChange;

    public GroundOverlay(GroundOverlayOptions options, Runnable onChange) {
        image = options.image;
        bounds = options.bounds;
        this.onChange = onChange;
    }

    public void setImage(BitmapDescriptor image) {
        this.image = image;
        onChange.run();
    }
}
