/*
 * Stand-in for Google Maps (play-services-maps), whose renderer is the Play services app that no machine here has.
 * Only what the app calls; it keeps what the app puts on the map and draws it plainly (see README.md, "Stand-ins").
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/** A change of the camera: the position it leads to from the current one. */
public final class CameraUpdate {
    interface Move {
        CameraPosition from(CameraPosition current);
    }

    final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }
}
