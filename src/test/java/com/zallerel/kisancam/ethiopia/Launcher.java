/*
 * Starts the launcher screen under Robolectric with AppRun's server and printing its text to
 * standard output. print walks the view tree depth first. It skips any hidden view together with
 * everything inside it. Each field appears as its hint and its text, and each other non-empty text
 * appears on its own line.
 */
package com.zallerel.kisancam.ethiopia;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zallerel.kisancam.ethiopia.Ui.Agent.AddUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the stand-in server and the app's launcher under Robolectric and prints what the first
 * screen shows: mvn -q test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher extends AppRun {

    @Test
    public void start() {
        Activity first = Robolectric.buildActivity(AddUser.class).setup().get();
        System.out.println("Screen " + first.getClass().getSimpleName() + ", server " + System.getProperty("kisancam.server"));
        // Starts from the window's decor view, so the toolbar and any text outside the activity's
        // layout are printed too.
        print(first.getWindow().getDecorView());
    }

    static void print(View v) {
        // Returning here skips the whole subtree, so children of a hidden parent are never
        // printed, even if they are visible themselves.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // EditText extends TextView, so it has to be checked first, or fields would print as plain
        // text without their hint.
        if (v instanceof EditText) {
            System.out.println("  [" + ((EditText) v).getHint() + ": " + ((EditText) v).getText() + "]");
        } else if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("  " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                print(((ViewGroup) v).getChildAt(i));
            }
        }
    }
}
