// Stand-in for Google Places' Place, made from one of the platform Geocoder's addresses. Its id
// carries the coordinates and the name, so that an id leads back to the place.
package com.google.android.gms.location.places;

import android.location.Address;

import com.google.android.gms.maps.model.LatLng;

public class Place {
    private final LatLng latLng;
    private final String name;

    Place(LatLng latLng, String name) {
        this.latLng = latLng;
        this.name = name;
    }

    static Place fromAddress(Address address) {
        String name = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : address.getFeatureName();
        return new Place(new LatLng(address.getLatitude(), address.getLongitude()), name);
    }

    /** The inverse of getId(). */
    public static Place fromId(String id) {
        String[] parts = id.split(",", 3);
        return new Place(new LatLng(Double.parseDouble(parts[0]), Double.parseDouble(parts[1])), parts[2]);
    }

    public String getId() {
        return latLng.latitude + "," + latLng.longitude + "," + name;
    }

    public CharSequence getName() {
        return name;
    }

    public LatLng getLatLng() {
        return latLng;
    }
}
