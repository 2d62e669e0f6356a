// Stand-in for Google Places' PlaceBuffer: the places that getPlaceById found, with its status.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.List;

public class PlaceBuffer implements Result {
    private final List<Place> places;
    private final Status status;

    PlaceBuffer(List<Place> places, Status status) {
        this.places = places;
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    public Place get(int position) {
        return places.get(position);
    }

    public void release() {
    }
}
