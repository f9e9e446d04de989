/*
 * Stand-in for Google Maps (play-services-maps), whose renderer is the Play services app that no machine here has.
 * Only what the app calls; it keeps what the app puts on the map and draws it plainly (see README.md, "Stand-ins").
 */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/** The map fragment: a plain view that draws what its one GoogleMap holds. */
public class SupportMapFragment extends Fragment {

    private GoogleMap map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new GoogleMap.MapView(inflater.getContext(), map());
    }

    private GoogleMap map() {
        if (map == null) {
            map = new GoogleMap();
        }
        return map;
    }

    /** Hands the map to the callback on the main thread, after the calls already queued there. */
    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map()));
    }
}
