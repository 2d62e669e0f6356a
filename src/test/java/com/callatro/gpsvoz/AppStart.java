/*
 * Drives one cold start the way the device would. It resolves the launcher intent to its activity
 * class, runs that activity through create, start and resume, and advances the main looper clock
 * so the splash's delayed start fires. It then builds whichever activity was asked for and walks
 * its view tree, printing texts.
 */
package com.callatro.gpsvoz;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start under Robolectric, its host here (not part of the test run): launches the
 * manifest's launcher activity, lets the splash's 4-second wait pass, and prints the screen it
 * reaches with that screen's texts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(
                (Class<Activity>) Class.forName(launch.getComponent().getClassName()), launch).setup().get();
        System.out.println("Launched: " + splash.getClass().getSimpleName());
        // Runs every main-looper task due within the next four seconds, including the splash's
        // delayed start.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        // This is null if nothing was started by then, and the next line then throws.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(
                (Class<Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
        System.out.println("Reached: " + screen.getClass().getSimpleName());
        printTexts(screen.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            CharSequence text = ((TextView) view).getText();
            // An empty visible field prints its hint in brackets instead, so a field with hint
            // Search and no text prints [Search]; a field with no hint prints [null].
            System.out.println("  " + (text.length() > 0 ? text : "[" + ((TextView) view).getHint() + "]"));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
