/*
 * Launches the app's first screen under Robolectric and prints the server address, the screen's
 * class, and the text of every visible TextView in its view tree. If the launcher activity
 * immediately starts another activity, that activity is built from the recorded intent and printed
 * instead.
 */
package com.dalravo;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalravo.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app (README): the launcher under Robolectric against the stub server, printing the first
 * screen it shows. With -Dphone=NUMBER the phone is logged in first.
 */
public class LaunchApp extends RoboTestBase {

    @Test
    public void launch() throws Exception {
        String phone = System.getProperty("phone");
        // With no phone the launcher runs logged out. With a phone, startLoggedIn returns only
        // after the login data has been fetched.
        Activity screen = phone == null
                ? Robolectric.buildActivity(MainActivity.class).setup().get()
                : startLoggedIn(phone).get();
        Intent next = shadowOf(screen).getNextStartedActivity();
        // Only the first activity started is followed, one step away from the launcher.
        if (next != null) {
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        // A condition that is already true still idles the main looper once, so posted work runs
        // before anything is printed.
        waitFor(() -> true);
        System.out.println("server: " + server().baseUrl());
        System.out.println("screen: " + screen.getClass().getName());
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A view that is not visible is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews are skipped; this includes buttons and edit texts, since they are
        // TextView subclasses.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
