/*
 * Drives the slot machine game through its buttons, reading the credit from the txtbox view and
 * the nine reel positions from the game's slot fields. Each test gets a freshly set-up game, and
 * the After hook destroys it if the test didn't, so its reel thread ends. Motion is detected by
 * comparing position snapshots taken before and after a sleep and a looper idle. Payouts are
 * checked by setting positions directly and calling evaluateCredit.
 */
package com.dradalin.slots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SlotMachineExaActivityTest {
    /**
     * The controller is kept so the After hook can drive the rest of the lifecycle.
     */
    private ActivityController<SlotMachineExaActivity> controller;
    private SlotMachineExaActivity game;

    @Before
    public void openGame() {
        controller = Robolectric.buildActivity(SlotMachineExaActivity.class).setup();
        game = controller.get();
    }

    @After
    public void endReelThread() {
        // A test that doesn't destroy the game destroys it here, which ends its reel thread.
        if (!game.isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void aSpinIsChargedAndPaidWhenTheLastReelStops() throws Exception {
        // The game opens with 50 credits, and START charges 5 before the reels run.
        assertEquals("50", credit());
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
        // Idling the main looper runs any work the last stop posted, so the credit is read after
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        // Reel 3 stops at random, so the expected pay depends on it: 10 if any of its rows also
        // shows 0, else 8. For example, slot3Index 0 gives 45 + 10 = 55.
        boolean triple = game.slot3Prev == 0 || game.slot3Index == 0 || game.slot3Next == 0;
        String paid = String.valueOf(45 + (triple ? 10 : 8));
        assertEquals(paid, credit());
        // The third reel's cell must show the drawable of the symbol it stopped on.
        assertEquals((int) game.imageIDs[game.slot3Index],
                shadowOf(game.image3.getBackground()).getCreatedFromResId());
        click(R.id.STOP3); // a stopped reel doesn't pay again
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(paid, credit());

        click(R.id.btnBACK);
        assertEquals(MenuActivity.class.getName(),
                shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        assertTrue(game.isFinishing());
        controller.pause().stop().destroy();
        // join gives the reel thread up to a second to end after the destroy; isAlive then shows
        // whether it did.
        game.thread.join(1000);
        assertFalse(game.thread.isAlive());
    }

    @Test
    public void startIsIgnoredWhileReelsSpin() {
        click(R.id.START);
        click(R.id.START);
        // The second START lands while the reels spin, so the balance shows only one charge of 5.
        assertEquals("45", credit());
    }

    @Test
    public void theLastFiveCreditsPlayASpinAndAnEmptyBalanceStopsEveryReel() throws Exception {
        // With exactly 5 left the spin is still paid and runs, leaving 0.
        game.credit = 5;
        click(R.id.START);
        assertEquals("0", credit());
        assertNotNull(game.image1.getAnimation()); // the paid spin plays
        assertTrue(reelsMove());
        click(R.id.STOP1);
        click(R.id.STOP2);
        click(R.id.STOP3);
        shadowOf(Looper.getMainLooper()).idle();

        // At 0 credit START must change nothing: no charge, no reel movement and no animation on
        // any cell.
        game.credit = 0;
        click(R.id.START);
        assertEquals("0", credit());
        assertFalse(reelsMove());
        // The loop walks every id from image1 to image333, so it relies on those ids being
        // consecutive.
        for (int cell = R.id.image1; cell <= R.id.image333; cell++) {
            assertNull(game.findViewById(cell).getAnimation());
        }
        // The refused spin's stops don't pay the reels' last symbols again.
        game.slot1Index = game.slot2Index = game.slot3Index = 0;
        click(R.id.STOP1);
        click(R.id.STOP2);
        click(R.id.STOP3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0", credit());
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
        // Each digit character minus '0' gives its symbol index, so '3' gives 3.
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
        int[] before = reels();
        // The reel thread posts passes during the sleep; if all nine positions still match after
        // idling, no reel moved.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle(); // runs the reel passes posted meanwhile
        return !Arrays.equals(before, reels());
    }

    /**
     * Only equality is compared, so the order needs only to match between the two snapshots.
     */
    private int[] reels() {
        return new int[] {game.slot1Prev, game.slot1Index, game.slot1Next, game.slot2Prev,
            game.slot2Index, game.slot2Next, game.slot3Prev, game.slot3Index, game.slot3Next};
    }
}
