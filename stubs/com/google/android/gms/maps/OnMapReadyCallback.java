// Stand-in for the Google Maps SDK (com.google.android.gms.maps), which the registry does not
// serve for the support library: the callback that receives the map.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
