// Stand-in for Google Places' AutocompletePrediction: one place that matches the typed text.
package com.google.android.gms.location.places;

import android.text.style.CharacterStyle;

public class AutocompletePrediction {
    private final Place place;

    AutocompletePrediction(Place place) {
        this.place = place;
    }

    public String getPlaceId() {
        return place.getId();
    }

    /** The place's full name; the geocoder gives no matched range, so the style is not applied. */
    public CharSequence getFullText(CharacterStyle matchStyle) {
        return place.getName();
    }
}
