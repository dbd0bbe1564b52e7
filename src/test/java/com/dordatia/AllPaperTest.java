/*
 * Checks under Robolectric that each menu button ButtonId1 to ButtonId21 starts the activity with
 * the same number, B1 to B21. In one test the menu is only created, and a click must start that
 * activity at once. In the other the menu is fully set up, and a click must start nothing until
 * the main looper has run and the ad has closed.
 */
package com.dordatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AllPaperTest {

    @Before
    public void refuseUndeclaredActivities() {
        // With this set, starting an activity that the manifest does not declare throws, so a B
        // screen missing from the manifest fails the test.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    @Test
    public void beforeTheAdHasLoadedEveryButtonOpensItsScreenAtOnce() {
        // Only create() runs here, so the test expects each click to start its screen directly,
        // with no ad in between.
        AllPaper menu = Robolectric.buildActivity(AllPaper.class).create().get();
        for (int n = 1; n <= 21; n++) {
            button(menu, n).performClick();
            assertOpened(menu, n);
        }
    }

    @Test
    public void onceTheAdHasLoadedEveryButtonShowsItAndOpensItsScreenWhenItCloses() {
        // setup() takes the menu through resume, after which the test expects an ad to be ready
        // for the first click.
        AllPaper menu = Robolectric.buildActivity(AllPaper.class).setup().get();
        for (int n = 1; n <= 21; n++) {
            button(menu, n).performClick();
            // Null proves that the click showed the ad instead of starting a screen.
            assertNull(shadowOf(menu).getNextStartedActivity());
            // The ad closes, and the next one loads.
            shadowOf(Looper.getMainLooper()).idle();
            assertOpened(menu, n);
        }
    }

    private static View button(AllPaper menu, int n) {
        // The id is looked up by name at run time; a missing name gives 0, findViewById returns
        // null and performClick throws.
        return menu.findViewById(menu.getResources().getIdentifier("ButtonId" + n, "id", menu.getPackageName()));
    }

    private static void assertOpened(AllPaper menu, int n) {
        // getNextStartedActivity removes the intent it returns, so each check sees only that
        // click's start; if nothing was started, getComponent throws on null.
        assertEquals("com.dordatia.B" + n, shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }
}
