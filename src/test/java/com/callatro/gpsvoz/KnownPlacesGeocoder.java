package com.callatro.gpsvoz;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/**
 * The platform geocoder's backend for tests: it knows the addresses a test puts in KNOWN, finds
 * them by a part of their first line, and reverse-geocodes their exact coordinates.
 */
@Implements(Geocoder.class)
public class KnownPlacesGeocoder {
    static final List<Address> KNOWN = new ArrayList<>();

    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) {
        List<Address> found = new ArrayList<>();
        for (Address address : KNOWN) {
            if (found.size() < maxResults && address.getAddressLine(0).toLowerCase().contains(locationName.toLowerCase())) {
                found.add(address);
            }
        }
        return found;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        List<Address> found = new ArrayList<>();
        for (Address address : KNOWN) {
            if (found.size() < maxResults && address.getLatitude() == latitude && address.getLongitude() == longitude) {
                found.add(address);
            }
        }
        return found;
    }
}
