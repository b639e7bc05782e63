/*
 * Starts the app through the package's launch intent and checks that it lands on a full-screen
 * FrontActivity splash with no title bar. It then waits up to five seconds for the splash to start
 * the menu and finish, and checks the menu intent's exact flags. Finally it builds the menu from
 * that intent and prints its button labels; the printed lines are output for a reader, not
 * assertions.
 */
package com.dradalin.slots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Also the README's start command: it starts the app as a home screen does and shows each screen. */
@RunWith(RobolectricTestRunner.class)
public class FrontActivityTest {

    @Test
    public void splashOpensTheMenuAfterItsWait() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher is resolved from the manifest rather than by naming FrontActivity, so the
        // instanceof check catches a changed launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        System.out.println("On screen: " + splash.getClass().getSimpleName());
        assertTrue(splash instanceof FrontActivity);
        assertNotNull(splash.findViewById(R.id.imvFront));
        assertTrue(splash.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertTrue((splash.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

        // The splash thread starts the menu, then finishes: wait for the finish.
        for (long end = System.currentTimeMillis() + 5000; !splash.isFinishing() && System.currentTimeMillis() < end; ) {
            Thread.sleep(100);
        }
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MenuActivity.class.getName(), next.getComponent().getClassName());
        // Comparing the whole flag set makes an extra flag fail the test just as a missing one
        // does.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK, next.getFlags());
        assertTrue(splash.isFinishing());

        Activity menu = Robolectric.buildActivity(MenuActivity.class, next).setup().get();
        StringBuilder words = new StringBuilder("On screen: MenuActivity:");
        for (int id : new int[] {R.id.btnPlay, R.id.btnHelp, R.id.btnAbout, R.id.btnExit}) {
            words.append(' ').append(((Button) menu.findViewById(id)).getText());
        }
        System.out.println(words);
    }
}
