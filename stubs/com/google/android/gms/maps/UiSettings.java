// Stand-in for the Google Maps SDK's UiSettings: with no map drawn, there are no controls to set.
package com.google.android.gms.maps;

public class UiSettings {
    public void setCompassEnabled(boolean enabled) {
    }

    public void setRotateGesturesEnabled(boolean enabled) {
    }
}
