/*
 * Robolectric tests for the aboutUs screen. Each test opens it with a "Title" extra, checks that
 * the title view echoes that extra, and checks which text the label shows.
 */
package com.dradalin.slots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AboutUsTest {

    @Test
    public void aboutUsShowsTheCopyrightAndBackFinishes() {
        aboutUs screen = open("About Us");
        assertEquals("About Us", text(screen, R.id.title));
        assertTrue(text(screen, R.id.labelabout).startsWith("Copyright:"));
        // Back must finish the screen; the test checks only isFinishing, not which screen comes
        // next.
        screen.findViewById(R.id.backbutton).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anyOtherTitleShowsTheDescription() {
        aboutUs screen = open("Help");
        assertEquals("Help", text(screen, R.id.title));
        assertTrue(text(screen, R.id.labelabout).startsWith("By running this application"));
    }

    private static aboutUs open(String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), aboutUs.class);
        // setup() runs create, start and resume, so the views are built from this intent before
        // get() returns.
        return Robolectric.buildActivity(aboutUs.class, intent.putExtra("Title", title)).setup().get();
    }

    private static String text(aboutUs screen, int id) {
        // An id whose view isn't a TextView would throw ClassCastException here rather than fail
        // an assertion.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
