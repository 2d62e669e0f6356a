// Stand-in for Google Places' AutocompletePredictionBuffer: the predictions for a typed text, with
// their status.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AutocompletePredictionBuffer implements Result, Iterable<AutocompletePrediction> {
    private final List<AutocompletePrediction> predictions = new ArrayList<>();
    private final Status status;

    AutocompletePredictionBuffer(List<Place> places, Status status) {
        for (Place place : places) {
            predictions.add(new AutocompletePrediction(place));
        }
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public Iterator<AutocompletePrediction> iterator() {
        return predictions.iterator();
    }

    /**
     * Does nothing here, while the Places library's buffer frees its data on release.
     */
    public void release() {
    }
}
