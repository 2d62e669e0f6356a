package com.callatro.gpsvoz;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps whether the first-run screen One has been completed.
 */
public class TutorialHandler {
    private static final String PREFS_NAME = "tutorial";
    private static final String KEY_COMPLETED = "completed";

    private final SharedPreferences prefs;

    public TutorialHandler(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * True once One has been completed; false on a fresh install.
     */
    public Boolean getTutorialState() {
        return prefs.getBoolean(KEY_COMPLETED, false);
    }

    public void setTutorialState(boolean completed) {
        prefs.edit().putBoolean(KEY_COMPLETED, completed).apply();
    }
}
