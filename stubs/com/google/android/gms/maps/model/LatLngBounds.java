// Stand-in for the Google Maps SDK's LatLngBounds, an area that the screens never set (they pass
// null).
package com.google.android.gms.maps.model;

public final class LatLngBounds {
}
