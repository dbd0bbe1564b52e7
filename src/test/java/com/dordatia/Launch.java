/*
 * Drives the app as a user would, from the command line. It resolves the manifest's launcher
 * activity, starts it in Robolectric and prints the text of every Button in its view tree. For
 * each number in the tap property it clicks the button whose text is B plus that number, idles the
 * main looper so that a shown ad closes, then starts the activity the menu asked for and prints
 * its title. Every tap goes to the first menu's buttons, never to screens opened later.
 */
package com.dordatia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a phone's launcher does, and taps the menu's buttons named in -Dtap (say
 * -Dtap=3,21): mvn -q test -Dtest=Launch -Dtap=3,21
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void run() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // As on a phone, an activity that the manifest does not declare can't be started.
        shadowOf(application).checkActivities(true);
        // The intent names the activity that the manifest marks as launcher; with none it is null
        // and start throws.
        Intent launcher = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        Activity menu = start(launcher);
        List<Button> buttons = new ArrayList<>();
        // Starting from the window's root view collects every Button in the layout, in depth-first
        // order.
        collectButtons(menu.getWindow().getDecorView(), buttons);
        StringBuilder texts = new StringBuilder("Buttons:");
        for (Button button : buttons) {
            texts.append(' ').append(button.getText());
        }
        System.out.println(texts);

        // An unset property gives "" and so one empty item, which is skipped, as is the middle
        // item of "3,,21"; -Dtap=3,21 taps B3 and then B21.
        for (String number : System.getProperty("tap", "").split(",")) {
            if (number.isEmpty()) {
                continue;
            }
            String text = "B" + number.trim();
            Button tapped = null;
            for (Button button : buttons) {
                // getText returns a CharSequence, so contentEquals compares its characters; the
                // first button with matching text wins.
                if (text.contentEquals(button.getText())) {
                    tapped = button;
                    break;
                }
            }
            if (tapped == null) {
                System.out.println("Tap " + text + ": the menu has no such button");
                continue;
            }
            System.out.println("Tap " + text);
            tapped.performClick();
            // peek leaves the intent in place for the start below; null means the click did not
            // start a screen by itself.
            if (shadowOf(menu).peekNextStartedActivity() == null) {
                System.out.println("  an ad is shown; it is closed");
            }
            // A person closes the ad, if one is shown.
            shadowOf(Looper.getMainLooper()).idle();
            // If the menu still started nothing, the intent is null and start throws.
            start(shadowOf(menu).getNextStartedActivity());
        }
    }

    /** Does the system's part: creates the activity that the intent names and shows it. */
    private static Activity start(Intent intent) throws ClassNotFoundException {
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // Passing the intent lets the new screen read it through getIntent; setup runs it through
        // create, start, resume and visible.
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        System.out.println("Screen: " + activity.getTitle());
        return activity;
    }

    /**
     * Recursion stops at a Button; other views that are not a ViewGroup have no children and are
     * skipped.
     */
    private static void collectButtons(View view, List<Button> buttons) {
        if (view instanceof Button) {
            buttons.add((Button) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectButtons(group.getChildAt(i), buttons);
            }
        }
    }
}
