// Stand-in for Google Places' autocomplete screen: a text field and the platform Geocoder's
// matches for it. A pick returns RESULT_OK with the place; a geocoder failure returns
// RESULT_ERROR with a network error status.
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.Places;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PlaceAutocompleteActivity extends Activity {
    private final List<Place> places = new ArrayList<>();
    private ArrayAdapter<CharSequence> names;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        EditText query = new EditText(this);
        query.setHint("Search");
        ListView results = new ListView(this);
        names = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        results.setAdapter(names);
        layout.addView(query);
        layout.addView(results);
        setContentView(layout);

        query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Geocodes on the main thread at each edit, so typing waits for every lookup.
                search(s.toString());
            }
        });
        results.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the id goes back, and PlaceAutocomplete.getPlace parses the place from it.
                setResult(RESULT_OK, new Intent().putExtra(PlaceAutocomplete.EXTRA_PLACE_ID, places.get(position).getId()));
                finish();
            }
        });
    }

    private void search(String text) {
        places.clear();
        names.clear();
        try {
            places.addAll(Places.geocode(this, text));
        } catch (IOException e) {
            // One failed lookup ends the screen with RESULT_ERROR, even while the user is still
            // typing.
            setResult(PlaceAutocomplete.RESULT_ERROR,
                    new Intent().putExtra(PlaceAutocomplete.EXTRA_STATUS_CODE, CommonStatusCodes.NETWORK_ERROR));
            finish();
            return;
        }
        for (Place place : places) {
            names.add(place.getName());
        }
    }
}
