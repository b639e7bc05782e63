/*
 * Clicks each menu button on a freshly set-up MenuActivity. It then checks, from the shadow's
 * record of started intents, which screen opened and with which title.
 */
package com.dradalin.slots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

    @Test
    public void eachButtonOpensItsScreen() {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();

        menu.findViewById(R.id.btnHelp).performClick();
        // Help and About open the same aboutUs class and differ only in the Title extra.
        assertOpens(menu, aboutUs.class, "Help");
        menu.findViewById(R.id.btnAbout).performClick();
        assertOpens(menu, aboutUs.class, "About Us");
        assertFalse(menu.isFinishing());

        menu.findViewById(R.id.btnPlay).performClick();
        // Play sends no extra, so its Title reads back as null.
        assertOpens(menu, SlotMachineExaActivity.class, null);
        assertTrue(menu.isFinishing());
    }

    @Test
    public void exitFinishesTheMenu() {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        menu.findViewById(R.id.btnExit).performClick();
        assertTrue(menu.isFinishing());
    }

    private static void assertOpens(MenuActivity menu, Class<?> screen, String title) {
        // getNextStartedActivity takes the oldest recorded intent off the list, so each call must
        // follow exactly one click, in click order.
        Intent opened = shadowOf(menu).getNextStartedActivity();
        assertEquals(screen.getName(), opened.getComponent().getClassName());
        assertEquals(title, opened.getStringExtra("Title"));
    }
}
