// Stand-in for the Google Maps SDK's SupportMapFragment: a support-library Fragment that a
// layout's <fragment android:name=...> creates. It renders no map; its view holds only the
// built-in controls (ids 1, 2 and 5 in one RelativeLayout) that screens may move.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RelativeLayout controls = new RelativeLayout(inflater.getContext());
        for (int id : new int[]{1, 2, 5}) {
            View control = new View(inflater.getContext());
            control.setId(id);
            controls.addView(control, new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        }
        return controls;
    }

    /** Delivers the map on the main thread, after the caller returns. */
    public void getMapAsync(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(map);
            }
        });
    }
}
