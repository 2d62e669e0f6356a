/*
 * Shows the activity_one layout with one button. Pressing it sets the tutorial state to true
 * through TutorialHandler, opens StartActivity and finishes this screen.
 */
package com.callatro.gpsvoz;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * First-run screen. Its button marks it completed, so later launches go straight to
 * StartActivity.
 */
public class One extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one);

        Button continue_btn = findViewById(R.id.continue_btn);
        continue_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new TutorialHandler(One.this).setTutorialState(true);
                startActivity(new Intent(One.this, StartActivity.class));
                // Finishing drops this screen, so Back from StartActivity does not return here.
                finish();
            }
        });
    }
}
