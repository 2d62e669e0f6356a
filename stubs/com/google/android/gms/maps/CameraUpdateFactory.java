// Stand-in for the Google Maps SDK's CameraUpdateFactory.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {

    public static CameraUpdate newLatLng(LatLng target) {
        return new CameraUpdate(target, null, 0, null, null);
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(target, zoom, 0, null, null);
    }

    /**
     * Adds 1 to the zoom with no upper limit, unlike the SDK's map, which clamps zoom.
     */
    public static CameraUpdate zoomIn() {
        return new CameraUpdate(null, null, 1, null, null);
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(null, zoom, 0, null, null);
    }

    public static CameraUpdate newCameraPosition(CameraPosition camera) {
        return new CameraUpdate(camera.target, camera.zoom, 0, camera.tilt, camera.bearing);
    }
}
