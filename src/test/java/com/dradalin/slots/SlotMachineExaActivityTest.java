package com.dradalin.slots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import java.util.Arrays;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SlotMachineExaActivityTest {
    private SlotMachineExaActivity game;

    @Before
    public void openGame() {
        game = Robolectric.buildActivity(SlotMachineExaActivity.class).setup().get();
    }

    @After
    public void endReelThread() {
        // The game never ends its reel thread; end it here, so that it doesn't spin on after the test.
        game.threadflag = false;
        game.animflag = false;
    }

    @Test
    public void aSpinIsChargedAndPaidWhenTheLastReelStops() throws Exception {
        assertEquals("50", credit());
        Thread.sleep(3000); // the reels stand still long enough for the reel loop to be compiled
        click(R.id.START);
        assertEquals("45", credit());
        assertTrue(reelsMove());

        click(R.id.STOP1);
        click(R.id.STOP2);
        // Reels 1 and 2 stopped on one symbol: each row pays at least their pair.
        game.slot1Prev = game.slot1Index = game.slot1Next = 0;
        game.slot2Prev = game.slot2Index = game.slot2Next = 0;
        click(R.id.STOP3);
        assertFalse(reelsMove());
        shadowOf(Looper.getMainLooper()).idle();
        boolean triple = game.slot3Prev == 0 || game.slot3Index == 0 || game.slot3Next == 0;
        assertEquals(String.valueOf(45 + (triple ? 10 : 8)), credit());

        click(R.id.btnBACK);
        assertEquals(MenuActivity.class.getName(),
                shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        assertTrue(game.isFinishing());
    }

    @Test
    public void startIsIgnoredWhileReelsSpin() {
        click(R.id.START);
        click(R.id.START);
        assertEquals("45", credit());
    }

    @Test
    public void theLastFiveCreditsStopEveryReel() throws Exception {
        game.credit = 5;
        click(R.id.START);
        assertEquals("0", credit());
        assertFalse(reelsMove());
        for (int cell = R.id.image1; cell <= R.id.image333; cell++) {
            assertNull(game.findViewById(cell).getAnimation());
        }
    }

    @Test
    public void evaluateCreditPaysRowsPairsAndDiagonals() {
        // Rows top to bottom: Prev, Index, Next; one digit a reel.
        assertEquals(10, pays("012", "333", "450"));
        assertEquals(10, pays("111", "023", "450"));
        assertEquals(10, pays("012", "345", "222"));
        assertEquals(8, pays("012", "334", "501"));
        assertEquals(5, pays("110", "344", "502"));
        assertEquals(8, pays("113", "024", "505"));
        assertEquals(5, pays("013", "245", "311"));
        assertEquals(15, pays("012", "304", "520"));
        assertEquals(15, pays("125", "351", "502"));
        assertEquals(0, pays("010", "232", "454"));
    }

    private int pays(String prev, String index, String next) {
        game.slot1Prev = prev.charAt(0) - '0';
        game.slot2Prev = prev.charAt(1) - '0';
        game.slot3Prev = prev.charAt(2) - '0';
        game.slot1Index = index.charAt(0) - '0';
        game.slot2Index = index.charAt(1) - '0';
        game.slot3Index = index.charAt(2) - '0';
        game.slot1Next = next.charAt(0) - '0';
        game.slot2Next = next.charAt(1) - '0';
        game.slot3Next = next.charAt(2) - '0';
        int before = game.credit;
        game.evaluateCredit();
        return game.credit - before;
    }

    private void click(int button) {
        game.findViewById(button).performClick();
    }

    private String credit() {
        return ((TextView) game.findViewById(R.id.txtbox)).getText().toString();
    }

    private boolean reelsMove() throws InterruptedException {
        Thread.sleep(50);
        int[] before = reels();
        Thread.sleep(50);
        return !Arrays.equals(before, reels());
    }

    private int[] reels() {
        return new int[] {game.slot1Prev, game.slot1Index, game.slot1Next, game.slot2Prev,
            game.slot2Index, game.slot2Next, game.slot3Prev, game.slot3Index, game.slot3Next};
    }
}
