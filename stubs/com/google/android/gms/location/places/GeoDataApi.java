// Stand-in for Google Places' GeoDataApi. Google's places server can't be had, so the platform's
// Geocoder answers: predictions for a text are its addresses for that text, and a place id leads
// back to the place it was made from.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLngBounds;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GeoDataApi {

    public PendingResult<PlaceBuffer> getPlaceById(GoogleApiClient client, String... placeIds) {
        List<Place> places = new ArrayList<>();
        for (String placeId : placeIds) {
            places.add(Place.fromId(placeId));
        }
        return new ReadyResult<>(new PlaceBuffer(places, Status.RESULT_SUCCESS));
    }

    /** Geocodes on the calling thread, as the adapters' filters call it. */
    public PendingResult<AutocompletePredictionBuffer> getAutocompletePredictions(
            GoogleApiClient client, String query, LatLngBounds bounds, AutocompleteFilter filter) {
        AutocompletePredictionBuffer buffer;
        try {
            buffer = new AutocompletePredictionBuffer(Places.geocode(client.getContext(), query), Status.RESULT_SUCCESS);
        } catch (IOException e) {
            buffer = new AutocompletePredictionBuffer(new ArrayList<Place>(), new Status(CommonStatusCodes.NETWORK_ERROR));
        }
        return new ReadyResult<>(buffer);
    }
}
