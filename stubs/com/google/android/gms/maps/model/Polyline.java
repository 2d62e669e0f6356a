// Stand-in for the Google Maps SDK's Polyline: a line on the map; nothing draws one here.
package com.google.android.gms.maps.model;

public final class Polyline {
}
