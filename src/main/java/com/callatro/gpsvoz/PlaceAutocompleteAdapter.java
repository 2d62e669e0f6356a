/*
 * Feeds an AutoCompleteTextView with place predictions for the text typed so far. The Filter runs
 * getPredictions on its worker thread, where a blocking Places Geo Data API call waits up to 60
 * seconds and its buffer becomes PlaceAutocomplete items. publishResults then swaps the whole list
 * on the UI thread. getCount and getItem read only that list, not the ArrayAdapter's own storage.
 */
package com.callatro.gpsvoz;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.AutocompletePrediction;
import com.google.android.gms.location.places.AutocompletePredictionBuffer;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Place suggestions for an AutoCompleteTextView. Typed text is sent to the Places Geo Data API
 * on the filter's thread; each row shows a prediction's description.
 */
public class PlaceAutocompleteAdapter extends ArrayAdapter<PlaceAutocompleteAdapter.PlaceAutocomplete> {
    private final GoogleApiClient mGoogleApiClient;
    private final LatLngBounds mBounds;
    private final AutocompleteFilter mPlaceFilter;
    /**
     * Replaced as a whole by publishResults; it starts empty, and a result with no predictions
     * keeps the previous list.
     */
    private ArrayList<PlaceAutocomplete> mResultList = new ArrayList<>();

    public PlaceAutocompleteAdapter(Context context, int resource, GoogleApiClient googleApiClient,
                                    LatLngBounds bounds, AutocompleteFilter filter) {
        super(context, resource);
        mGoogleApiClient = googleApiClient;
        mBounds = bounds;
        mPlaceFilter = filter;
    }

    @Override
    public int getCount() {
        // Counts mResultList rather than ArrayAdapter's own items, which this class never adds to.
        return mResultList.size();
    }

    @Override
    public PlaceAutocomplete getItem(int position) {
        return mResultList.get(position);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // A null constraint gives results with count 0 and no values.
                if (constraint != null) {
                    ArrayList<PlaceAutocomplete> predictions = getPredictions(constraint);
                    results.values = predictions;
                    results.count = predictions.size();
                }
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Only a non-empty result replaces the list. Zero predictions or a failed request
                // leave the old rows, and the view is told the data is invalid.
                if (results.count > 0) {
                    mResultList = (ArrayList<PlaceAutocomplete>) results.values;
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // The text put into the field when a row is chosen is the prediction's full text.
                return ((PlaceAutocomplete) resultValue).description;
            }
        };
    }

    private ArrayList<PlaceAutocomplete> getPredictions(CharSequence constraint) {
        AutocompletePredictionBuffer buffer = Places.GeoDataApi
                .getAutocompletePredictions(mGoogleApiClient, constraint.toString(), mBounds, mPlaceFilter)
                .await(60, TimeUnit.SECONDS);
        ArrayList<PlaceAutocomplete> predictions = new ArrayList<>();
        // A failed status gives an empty list, which publishResults treats as no results.
        if (buffer.getStatus().isSuccess()) {
            for (AutocompletePrediction prediction : buffer) {
                // getFullText(null) gives the text with no style spans marking the matched parts.
                predictions.add(new PlaceAutocomplete(prediction.getPlaceId(), prediction.getFullText(null)));
            }
        }
        // Released on both success and failure, after its predictions have been read.
        buffer.release();
        return predictions;
    }

    /**
     * One suggestion: the place id to look up and the text the row shows.
     */
    public static class PlaceAutocomplete {
        public CharSequence placeId;
        public CharSequence description;

        PlaceAutocomplete(CharSequence placeId, CharSequence description) {
            this.placeId = placeId;
            this.description = description;
        }

        @Override
        public String toString() {
            // ArrayAdapter's default row view shows an item's toString, so this is the row text.
            return description.toString();
        }
    }
}
