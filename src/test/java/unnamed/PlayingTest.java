/*
 * Continues a fixed 5×5 Easy puzzle from a save and plays it through taps, holds and drags on the
 * board and through the on-screen buttons. Each test checks the held selection, the placed pieces,
 * the counters and the printed screen. start fills the view model's saved state with the chosen
 * pieces at their solution places and takes it up through the menu's Continue, so every test
 * begins from a known position. sol reads single solution placements back through the save codec
 * for comparisons. The second driver in the lamp test starts from what the first one saved.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.HapticFeedbackConstants;
import java.util.ArrayList;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowView;

/** The board gestures and the action buttons through MainActivity, on a known puzzle continued from a save. */
@RunWith(RobolectricTestRunner.class)
public class PlayingTest {
    // 5×5, grey cell at row 1 column 4; pieces A–G (colour:marble cell:shape); SOL is the solution.
    static final String BOARD = "5/5/0,1,2,3,4,5,6,7,8,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24/"
        + "4:2:0.0,1.0,2.0,3.0&5:5:0.0,0.1,0.2&0:6:0.0,1.0,2.0,0.1&3:20:0.0,1.0,0.1,1.1&0:22:0.0,0.1,1.1,2.1&5:13:0.0,1.0,2.0&4:19:0.0,1.0";
    /**
     * One entry per piece in the save codec's map format; the drag test shows the fields as id, x
     * (column), y (row) and rotation, since a drag one column left turns 5:2:2:0 into Placement(1,
     * 2, 0).
     */
    static final String[] SOL = "0:1:0:0,1:0:0:0,2:1:1:0,3:0:3:0,4:2:3:0,5:2:2:0,6:3:3:0".split(",");
    static final int A = 0, B = 1, C = 2, D = 3, F = 5, G = 6;

    // MainActivity with the puzzle saved, the given pieces at their solution places, taken up through the menu's Continue.
    static AppDriver start(int... placed) {
        AppDriver app = new AppDriver();
        StringBuilder s = new StringBuilder();
        // Joins entries with commas, the separator SOL was split on.
        for (int id : placed) s.append(s.length() == 0 ? "" : ",").append(SOL[id]);
        // The full solution goes in as the starting marbles, and only the placed map differs
        // between tests; the clock and all counts start at zero.
        app.vm().setSavedState(new SavedState(Difficulty.EASY, SaveCodec.parseBoard(BOARD), SaveCodec.parseMap(String.join(",", SOL), 7),
            SaveCodec.parseMap(s.toString(), 7), new ArrayList(), new ArrayList(), 0L, 0, 0, 0, 0));
        // Lets the menu show the saved game before Continue is tapped.
        app.settle();
        app.tap("Continue");
        return app;
    }

    static Selection held(AppDriver app) {
        return app.vm().getSelection();
    }

    static Map placed(AppDriver app) {
        return app.vm().getPlaced();
    }

    static Placement sol(int id) {
        return (Placement) SaveCodec.parseMap(SOL[id], 7).get(id);
    }

    static void has(AppDriver app, String text) {
        assertTrue(app.screen(), app.screen().contains(text));
    }

    @Test
    public void continueTapAMarbleTurnAndPutDownByTappingAnEmptySpotOrAnotherMarble() {
        try (AppDriver app = start(A)) {
            assertEquals(Screen.GAME, app.vm().getScreen());
            assertEquals(sol(A), placed(app).get(A));
            // (1,0) is B's marble, so the tap picks B up at its solution place, where it fits.
            app.cell(1, 0);
            assertEquals(sol(B), held(app).placement);
            has(app, "holding B (fits)");
            // Tapping the held piece again turns it a quarter, and turned it no longer fits.
            app.cell(1, 0);
            assertEquals(1, held(app).placement.rotation);
            has(app, "holding B (red cells don't fit)");
            // Tapping another marble while the held piece doesn't fit sends it back to its marble
            // and picks up D instead.
            app.cell(4, 0);
            assertEquals(D, held(app).pieceId);
            assertNull(placed(app).get(B));
            has(app, "It didn't fit, so it went back to its marble");
            // The notice goes away after three seconds.
            app.waitMillis(3000);
            assertFalse(app.screen().contains("It didn't fit"));
            // Tapping an empty spot puts D down where it fits and empties the hand.
            app.cell(2, 2);
            assertNull(held(app));
            assertEquals(sol(D), placed(app).get(D));
            app.cell(1, 0);
            // Tapping G's marble first puts B down, since B fits, and then picks G up.
            app.cell(3, 4);
            assertEquals(G, held(app).pieceId);
            assertEquals(sol(B), placed(app).get(B));
            // B fills column 0 of the top row and A fills columns 1 to 4.
            has(app, " B  A  A  A  A");
        }
        // Tapping a piece while holding the last one where it fits finishes the game and picks up nothing.
        try (AppDriver app = start(A, C, D, 4, F, G)) {
            app.cell(1, 0);
            app.cell(0, 3);
            assertTrue(app.vm().getResult().completed);
            assertNull(held(app));
        }
    }

    @Test
    public void dragMovesTheHeldPieceByWholeCellsAndLettingGoPutsItDownWhenSetAndItFits() {
        // A drag that starts on a piece while the last one is held where it fits finishes the game and moves nothing.
        try (AppDriver app = start(A, C, D, 4, F, G)) {
            app.cell(1, 0);
            app.drag(0, 3, 1, 3);
            assertTrue(app.vm().getResult().completed);
            assertNull(held(app));
        }
        try (AppDriver app = start()) {
            // (2,3) is F's marble; F is picked up at its solution place.
            app.cell(2, 3);
            assertEquals(sol(F), held(app).placement);
            // A drag one column left moves x from 2 to 1 and leaves the piece in hand.
            app.drag(2, 3, 2, 2);
            assertEquals(new Placement(1, 2, 0), held(app).placement);
            app.tap("Turn");
            // The turn changes the stored position as well as the rotation.
            assertEquals(new Placement(3, 2, 1), held(app).placement);
            // A drag one row up moves y from 2 to 1.
            app.drag(3, 3, 2, 3);
            assertEquals(new Placement(3, 1, 1), held(app).placement);
            app.run("back");
            app.tap("Settings");
            // The setting is written to preferences at once.
            app.tap("Put down when you let go");
            assertTrue(app.vm().getSettings().dropOnRelease);
            assertTrue(app.activity.getSharedPreferences("marble_inlay", 0).getBoolean("drop_on_release", false));
            app.tap("Filled.ArrowBack");
            app.tap("Continue");
            app.cell(2, 3);
            // With the setting on, letting go of the drag puts F down where it fits.
            app.drag(2, 3, 2, 2);
            assertEquals(new Placement(1, 2, 0), placed(app).get(F));
            assertNull(held(app));
        }
    }

    @Test
    public void holdingTheHeldPieceOrAPlacedOneSendsItBackToItsMarble() {
        try (AppDriver app = start(A)) {
            // Holding a placed piece's cell sends it back to its marble; (0,3) lies under A.
            app.hold(0, 3);
            assertNull(placed(app).get(A));
            has(app, "(A)");
            app.cell(1, 0);
            // Holding a cell of the piece in hand sends it back as well.
            app.hold(2, 0);
            assertNull(held(app));
            has(app, "(B)");
            assertEquals(1, app.vm().moveCount.get());
        }
        // A hold that first puts down the last piece finishes the game and leaves the board as won.
        try (AppDriver app = start(A, C, D, 4, F, G)) {
            app.cell(1, 0);
            app.hold(0, 3);
            assertTrue(app.vm().getResult().completed);
            // All seven pieces stay placed on the won board.
            assertEquals(7, placed(app).size());
        }
    }

    @Test
    public void turnMirrorPutDownAndToMarbleButtons() {
        try (AppDriver app = start()) {
            app.cell(1, 1);
            int r = held(app).placement.rotation;
            app.tap("Turn");
            // Turn steps the rotation by one modulo 4; mirrored rotations run from 4 to 7 and turn
            // within that range.
            assertEquals((r + 1) % 4, held(app).placement.rotation);
            app.tap("Mirror");
            int m = held(app).placement.rotation;
            assertTrue("mirrored " + m, m >= 4);
            app.tap("Turn");
            assertEquals(4 + (m + 1) % 4, held(app).placement.rotation);
            app.tap("Mirror");
            assertTrue(held(app).placement.rotation < 4);
            // Sends the held piece back to its marble, shown as (C).
            app.tap("To marble");
            assertNull(held(app));
            has(app, "(C)");
            app.cell(1, 1);
            // Picked up again from its marble, C starts at its solution place, so Put down leaves
            // it there.
            app.tap("Put down");
            assertEquals(sol(C), placed(app).get(C));
        }
    }

    @Test
    public void hintShowsThePieceWithTheFewestWaysToFitUntilTheDifficultysLimit() {
        try (AppDriver app = start()) {
            GameViewModel vm = app.vm();
            // Ways to fit for each piece id: D has one and B two, so the hints name D first and B
            // next.
            Map counts = (Map) vm.pieceCounts.getValue();
            app.tap("Hint (3)");
            assertEquals("{0=3, 1=2, 2=10, 3=1, 4=8, 5=5, 6=3}", counts.toString());
            ValuePair h = (ValuePair) vm.highlight.getValue();
            assertEquals(D, h.first);
            assertEquals(sol(D), h.second);
            has(app, "Hint (2)");
            has(app, "<");
            app.tap("Hint (2)");
            assertEquals(B, ((ValuePair) vm.highlight.getValue()).first);
            app.tap("Hint (1)");
            has(app, "button \"Hint (0)\" [disabled]");
            // Past the limit, useHint changes nothing and the count stays at 3.
            vm.useHint();
            assertEquals(3, vm.hintCount.get());
        }
    }

    @Test
    public void undoAndRedoStepThroughTheHistoryAndCountUndos() {
        try (AppDriver app = start()) {
            // D goes down by a tap on an empty spot, then B by the button: two moves on the
            // history.
            app.cell(4, 0);
            app.cell(2, 2);
            app.cell(1, 0);
            app.tap("Put down");
            app.tap("Filled.Undo");
            assertNull(placed(app).get(B));
            app.tap("Filled.Undo");
            assertTrue(placed(app).isEmpty());
            has(app, "clickable \"Filled.Undo\" [disabled]");
            app.tap("Filled.Redo");
            assertEquals(sol(D), placed(app).get(D));
            // A new move after a redo clears what was left to redo.
            app.cell(3, 4);
            app.tap("Put down");
            has(app, "clickable \"Filled.Redo\" [disabled]");
            // Each of the two undos counts as a reset.
            assertEquals(2, app.vm().resetCount.get());
        }
    }

    @Test
    public void aMoveThatTurnsTheLampRedIsAMistakeAndBackToGreenUndoesIt() {
        try (AppDriver app = start()) {
            // D goes to its solution place, and the lamp stays green.
            app.cell(4, 0);
            app.tap("Put down");
            has(app, "Lamp: green");
            // G turned away from its solution place makes the solution unreachable: red, the first
            // mistake.
            app.cell(3, 4);
            app.tap("Turn");
            app.tap("Put down");
            has(app, "Lamp: red");
            assertEquals(1, app.vm().solveCount.get());
            app.tap("Lamp: red");
            // Returns to the last green position, leaving only D placed, and counts as one reset.
            app.tap("Back to green");
            has(app, "Lamp: green");
            assertEquals(1, placed(app).size());
            assertEquals(1, app.vm().resetCount.get());
            // Redoing the red move brings the lamp back without a second mistake.
            app.tap("Filled.Redo");
            has(app, "Lamp: red");
            assertEquals(1, app.vm().solveCount.get());
            // Continued, stepping back over the judged move is no new mistake.
            app.cell(1, 0);
            app.tap("Put down");
            // Leaving and continuing, then undoing past the judged move, must not count a mistake
            // either.
            app.run("back");
            app.tap("Continue");
            app.tap("Filled.Undo");
            assertEquals(1, app.vm().solveCount.get());
            // Going back to the menu saves the game for the restart below.
            app.run("back");
        }
        // After a restart, back to green still finds the green position the game was saved with.
        try (AppDriver app = new AppDriver()) {
            app.tap("Continue");
            app.tap("Lamp: red");
            app.tap("Back to green");
            assertEquals(1, placed(app).size());
        }
    }

    @Test
    public void pauseHidesTheBoardAndStopsTheClockAsTheBusyDialogDoes() {
        try (AppDriver app = start()) {
            app.waitMillis(2100);
            // 2.1 s of looper time gives two whole seconds on the clock.
            assertEquals(2, app.vm().elapsedSeconds.get());
            app.tap("Filled.Pause");
            // While paused, the board is covered and marbles such as (B) are hidden.
            has(app, "(covered)");
            assertFalse(app.screen().contains("(B)"));
            app.waitMillis(3000);
            app.tap("Resume");
            app.waitMillis(1000);
            // Only the second after Resume counts: 2 + 1 = 3.
            assertEquals(3, app.vm().elapsedSeconds.get());
            app.vm().loading.setValue(true);
            app.waitMillis(2000);
            // The busy dialog holds the clock the way a pause does.
            assertEquals(3, app.vm().elapsedSeconds.get());
            app.tap("OK");
            assertFalse((Boolean) app.vm().loading.getValue());
        }
    }

    @Test
    public void newAsksFirstThenCutsAnotherPuzzle() {
        try (AppDriver app = start(A)) {
            Board b = app.vm().getBoard();
            app.tap("New");
            has(app, "New puzzle?");
            // Cancel keeps the same board object.
            app.tap("Cancel");
            assertFalse(app.screen().contains("New puzzle?"));
            assertSame(b, app.vm().getBoard());
            app.tap("New");
            // Confirming builds a new board at the same difficulty with nothing placed.
            app.tap("New puzzle");
            assertNotSame(b, app.vm().getBoard());
            assertTrue(placed(app).isEmpty());
            has(app, "Easy • 5×5");
        }
    }

    @Test
    public void pausedCardHowToPlayMainMenuAndShowSolution() {
        try (AppDriver app = start(A)) {
            app.tap("Filled.Pause");
            app.tap("How to play");
            assertEquals(Screen.HOWTO, app.vm().getScreen());
            app.tap("Filled.ArrowBack");
            assertEquals(Screen.GAME, app.vm().getScreen());
            app.tap("Main menu");
            assertEquals(Screen.MENU, app.vm().getScreen());
            app.tap("Continue");
            app.tap("Filled.Pause");
            // The first tap asks for confirmation; the second, in the dialog, shows the solution.
            app.tap("Show solution");
            has(app, "Show the solution?");
            app.tap("Show solution");
            // The shown solution locks the board, ends the game without completion and removes the
            // save.
            assertTrue((Boolean) app.vm().locked.getValue());
            assertFalse(app.vm().getResult().completed);
            assertEquals(7, placed(app).size());
            has(app, "doesn't count for the high scores");
            assertNull(app.vm().savedState.getValue());
            // A new puzzle unlocks the board and clears it.
            app.tap("New puzzle");
            assertFalse((Boolean) app.vm().locked.getValue());
            assertTrue(placed(app).isEmpty());
        }
    }

    @Test
    public void finishCardTogglesWithTheBoardAndCloses() {
        try (AppDriver app = start(A, B, C, D, 4, F)) {
            // G is the last piece, so putting it down completes the board.
            app.cell(3, 4);
            app.tap("Put down");
            assertTrue(app.vm().getResult().completed);
            has(app, "Board complete!");
            // Look at the board hides the result card, and Result brings it back.
            app.tap("Look at the board");
            assertFalse(app.screen().contains("Play again"));
            app.tap("Result");
            has(app, "Play again");
            app.tap("Close");
            assertEquals(Screen.MENU, app.vm().getScreen());
        }
    }

    @Test
    public void menuStartsEachDifficultyAndOpensTheOtherPages() {
        try (AppDriver app = new AppDriver()) {
            // Each menu entry opens its own screen, and back or the arrow returns to the menu.
            app.tap("New puzzle: Medium");
            has(app, "Medium • 6×6");
            app.run("back");
            app.tap("High scores");
            assertEquals(Screen.SCORES, app.vm().getScreen());
            app.run("back");
            app.tap("Settings");
            assertEquals(Screen.SETTINGS, app.vm().getScreen());
            app.tap("Filled.ArrowBack");
            app.tap("How to play");
            assertEquals(Screen.HOWTO, app.vm().getScreen());
            app.tap("Filled.ArrowBack");
            assertEquals(Screen.MENU, app.vm().getScreen());
        }
    }

    @Test
    public void effectsVibrateOnlyWhileVibrationIsOn() {
        try (AppDriver app = start()) {
            ShadowView v = shadowOf(app.activity.getWindow().getDecorView());
            app.cell(1, 0);
            // Picking up a piece gives CLOCK_TICK feedback, and sending it to its marble gives
            // KEYBOARD_TAP.
            assertEquals(HapticFeedbackConstants.CLOCK_TICK, v.lastHapticFeedbackPerformed());
            app.tap("To marble");
            assertEquals(HapticFeedbackConstants.KEYBOARD_TAP, v.lastHapticFeedbackPerformed());
            app.run("back");
            app.tap("Settings");
            app.tap("Vibration");
            assertFalse(app.vm().getSettings().haptics);
            app.tap("Filled.ArrowBack");
            app.tap("Continue");
            app.waitMillis(500);
            app.cell(1, 0);
            // With vibration off, another pick-up leaves the last feedback at KEYBOARD_TAP.
            assertEquals(HapticFeedbackConstants.KEYBOARD_TAP, v.lastHapticFeedbackPerformed());
        }
    }
}
