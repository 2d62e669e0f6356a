/*
 * Runs a two-step hand-off. The mic button starts a speech recognition activity for a result, and
 * onActivityResult takes the first recognized phrase, shows it, and starts a navigation view for
 * it that only the maps app's package may handle. Both launches catch ActivityNotFoundException
 * and show a toast instead, so a device without a recognizer or without that app stays on this
 * screen.
 */
package com.callatro.gpsvoz;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

/**
 * The mic button asks the platform's speech recognition for a destination; the first result is
 * shown and handed to Maps navigation.
 */
public class VoiceNavigation extends AppCompatActivity {
    /**
     * Tags the recognizer request so onActivityResult can tell its result from any other.
     */
    static final int REQ_CODE_SPEECH_INPUT = 100;
    Button mic_btn;
    TextView destination_txt;
    AdView mybannerads;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_navigation);

        mybannerads = findViewById(R.id.BadView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mybannerads.loadAd(adRequest);

        mic_btn = findViewById(R.id.mic_btn);
        destination_txt = findViewById(R.id.destination_txt);

        mic_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Say your destination");
                try {
                    // Throws ActivityNotFoundException when no installed app handles
                    // ACTION_RECOGNIZE_SPEECH.
                    startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(VoiceNavigation.this, "Speech recognition is not supported on this device", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result, another request's result, or a result with no intent ends here,
        // before any extra is read.
        if (requestCode != REQ_CODE_SPEECH_INPUT || resultCode != RESULT_OK || data == null) {
            return;
        }
        ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
        if (results == null || results.isEmpty()) {
            return;
        }
        // Only the first phrase is used: with results Plaza Mayor and Plaza Major, Plaza Mayor is
        // shown and navigated to.
        String destination = results.get(0);
        destination_txt.setText(destination);
        try {
            // The phrase goes into the URI unchanged, so Plaza Mayor gives
            // google.navigation:q=Plaza Mayor.
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + destination));
            mapIntent.setPackage("com.google.android.apps.maps");
            startActivity(mapIntent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(VoiceNavigation.this, "Google Map Not Found", Toast.LENGTH_SHORT).show();
        }
    }
}
