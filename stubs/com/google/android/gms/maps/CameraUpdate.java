// Stand-in for the Google Maps SDK's CameraUpdate: a change to the camera, applied by GoogleMap.
// A null part leaves that part of the camera as it is.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    private final LatLng target;
    private final Float zoom;
    private final float zoomBy;
    private final Float tilt;
    private final Float bearing;

    CameraUpdate(LatLng target, Float zoom, float zoomBy, Float tilt, Float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.zoomBy = zoomBy;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    CameraPosition applyTo(CameraPosition camera) {
        return new CameraPosition(target != null ? target : camera.target,
                zoom != null ? zoom : camera.zoom + zoomBy,
                tilt != null ? tilt : camera.tilt,
                bearing != null ? bearing : camera.bearing);
    }
}
