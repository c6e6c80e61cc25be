/*
 * Plays whole games through AppDriver and checks what the view model and the printed screen keep.
 * It covers the lamp's verdict on moves, a save carried into a fresh activity, scoring and the
 * kept high-score list, and when the game clock runs. put drives one piece move by taps, turns and
 * a drag. twoMoves builds on put to make a wrong move and to find a piece that can still go to its
 * solution place. Tests that span a restart close the first driver before building a second.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Through MainActivity: a new puzzle and its lamp, saves, settings and scores across restarts, the clock. */
@RunWith(RobolectricTestRunner.class)
public class GameFlowTest {
    private static Placement held(AppDriver app) {
        // The placement of the piece now in hand, read from the view model's selection.
        return app.vm().getSelection().placement;
    }

    // Takes the piece out at its marble, turns (and mirrors) it to p's shape, drags it onto p and puts it down.
    private static void put(AppDriver app, int id, Placement p) {
        Board b = app.vm().getBoard();
        Piece piece = b.pieceAt(id);
        // anchor is a flat cell index, so on a board of width 5 anchor 13 is row 2, column 3;
        // tapping the marble picks the piece up.
        app.cell(piece.anchor / b.width, piece.anchor % b.width);
        // Compares cell shapes rather than rotation numbers. Taps 0–3 turn, tap 4 mirrors and taps
        // 5–8 turn the mirrored shape; needing a tenth tap means no orientation matched.
        for (int i = 0; !Arrays.equals(piece.cells(held(app).rotation), piece.cells(p.rotation)); i++) {
            assertTrue("no turn reaches " + p, i < 9);
            app.tap(i == 4 ? "Mirror" : "Turn");
        }
        Placement s = held(app);
        // The first cell the held piece covers is where the drag starts; the drag shifts it by p's
        // offset from the held placement, in whole cells.
        int c = b.cellsFor(id, s)[0];
        if (s.x != p.x || s.y != p.y) {
            // Rows move by the difference in y, columns by the difference in x.
            app.drag(c / b.width, c % b.width, c / b.width + p.y - s.y, c % b.width + p.x - s.x);
        }
        app.tap("Put down");
        // Compares covered cells as sets, so a matching shape recorded under another rotation
        // number still passes.
        assertTrue(sameCells(b.cellsFor(id, p), b.cellsFor(id, (Placement) app.vm().getPlaced().get(id))));
    }

    private static boolean sameCells(int[] a, int[] b) {
        // The clones keep the callers' arrays unsorted.
        a = a.clone();
        b = b.clone();
        Arrays.sort(a);
        Arrays.sort(b);
        return Arrays.equals(a, b);
    }

    // Puts a piece where the solution can't follow (a mistake: green to red), returning it and a piece whose solution place is still free.
    private static int[] twoMoves(AppDriver app, Map sol) {
        Board b = app.vm().getBoard();
        // Walks pieces from id 0 upward, and each piece's candidate placements, until it finds one
        // whose cells differ from that piece's solution cells; no bound stops the search.
        for (int id = 0; ; id++) {
            int[] own = b.cellsFor(id, (Placement) sol.get(id));
            for (Object o : b.pairsFor(b.pieceAt(id))) {
                int[] cells = (int[]) ((ValuePair) o).second;
                if (!sameCells(cells, own)) {
                    // Putting a piece off its solution cells leaves the known solution
                    // unreachable, which the test expects to turn the lamp red.
                    put(app, id, (Placement) ((ValuePair) o).first);
                    for (int other = 0; ; other++) {
                        int[] theirs = b.cellsFor(other, (Placement) sol.get(other));
                        // The second piece's solution cells must not overlap the misplaced piece,
                        // so that piece can still be put at its solution place.
                        if (other != id && Arrays.stream(theirs).noneMatch(x -> Arrays.stream(cells).anyMatch(y -> x == y))) {
                            return new int[]{id, other};
                        }
                    }
                }
            }
        }
    }

    @Test
    public void newPuzzleStartsGreenAndAMoveTheSolutionCantFollowTurnsItRed() {
        try (AppDriver app = new AppDriver()) {
            // While every worker of Dispatchers.Default is held, the puzzle is still being made.
            java.util.concurrent.CountDownLatch hold = new java.util.concurrent.CountDownLatch(1);
            // Launches more blocking jobs than there are processors, plus two, so work queued on
            // the default dispatcher behind them can't start until the latch opens.
            for (int i = 0; i < Runtime.getRuntime().availableProcessors() + 2; i++) {
                kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getDefault(),
                    kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> { try { hold.await(); } catch (InterruptedException e) { } return null; });
            }
            app.activity.root.click("New puzzle: Hard");
            // Uses idle rather than settle, which would wait up to 30 s for the blocked generator.
            app.looper.idle();
            assertTrue(app.screen(), app.screen().contains("Cutting the marble…"));
            hold.countDown();
            app.settle();
            String screen = app.screen();
            assertTrue(screen, screen.contains("Hard • 7×7") && screen.contains("Lamp: green"));
            GameViewModel vm = app.vm();
            Map sol = vm.initialMarbles;
            int[] two = twoMoves(app, sol);
            assertTrue(app.screen().contains("Lamp: red"));
            // The judged position is cached by its key as invalid, and the mistake counter stands
            // at one.
            assertSame(InvalidResult.INSTANCE, vm.solutionCache.get(vm.getBoard().keyOf(vm.getPlaced())));
            assertEquals(1, vm.solveCount.get());
            // A further move while the lamp is red is no new mistake.
            put(app, two[1], (Placement) sol.get(two[1]));
            // The lamp stays red and the counter stays at one.
            assertSame(SolverStatus.RED, vm.status.getValue());
            assertEquals(1, vm.solveCount.get());
        }
    }

    @Test
    public void savedGameSurvivesARestart() {
        SavedGame saved;
        try (AppDriver app = new AppDriver()) {
            app.tap("New puzzle: Medium");
            GameViewModel vm = app.vm();
            Map sol = vm.initialMarbles;
            int[] two = twoMoves(app, sol);
            put(app, two[1], (Placement) sol.get(two[1]));
            // The undo leaves one undone move on the redo stack, which the save must keep.
            app.tap("Filled.Undo");
            app.tap("Hint (3)");
            // Five seconds pass on the clock, shown on the menu as 0:05.
            app.waitMillis(5000);
            // Leaving the game for the menu stores the save read below.
            app.run("back");
            saved = (SavedGame) vm.savedState.getValue();
            assertEquals(1, saved.redoStack.size());
        }
        try (AppDriver app = new AppDriver()) {
            String menu = app.screen();
            // Two pieces were put down and one was undone, hence 1 of the pieces placed.
            assertTrue(menu, menu.contains("Medium • 1/" + saved.board.pieces.size() + " placed • 0:05"));
            app.tap("Continue");
            GameViewModel vm = app.vm();
            assertEquals(Screen.GAME, vm.getScreen());
            assertEquals(Difficulty.MEDIUM, vm.getDifficulty());
            assertEquals(SaveCodec.encodeBoard(saved.board), SaveCodec.encodeBoard(vm.getBoard()));
            assertEquals(saved.placement, vm.initialMarbles);
            assertEquals(saved.marks, vm.getPlaced());
            assertEquals(saved.undoStack, vm.undoStack);
            assertEquals(saved.redoStack, vm.redoStack);
            // Continuing a red position is no new mistake.
            assertEquals(Arrays.asList(5L, 2, 1, 1, 1), Arrays.asList(vm.elapsedSeconds.get(), vm.moveCount.get(), vm.hintCount.get(), vm.solveCount.get(), vm.resetCount.get()));
            assertTrue(app.screen().contains("Lamp: red"));
        }
    }

    @Test
    public void finishScoresRanksAndCountsTheWin() {
        ArrayList pieces = new ArrayList();
        // Two dominoes fill a 2×2 board; in the solution piece 0 lies on the top row and piece 1
        // on the bottom row, and their colours differ.
        pieces.add(new Piece(0, 0, new int[]{0, 0, 1, 0}, 0));
        pieces.add(new Piece(1, 1, new int[]{0, 0, 1, 0}, 2));
        Board b = new Board(2, 2, new boolean[]{true, true, true, true}, pieces);
        Map sol = new HashMap();
        sol.put(0, new Placement(0, 0, 0));
        sol.put(1, new Placement(0, 1, 0));
        List kept;
        try (AppDriver app = new AppDriver()) {
            // One Easy game, and twelve Medium games, each better than the one before.
            StringBuilder old = new StringBuilder("EASY,60,4,900,3,0,0,1");
            for (int i = 0; i < 12; i++) {
                old.append("\nMEDIUM,").append(1000 - i).append(',').append(100 - i).append(',').append(100 * i).append(",2,0,0,").append(10 + i);
            }
            // Writes the old score lines into the "scores" preference before the game is played.
            app.activity.getSharedPreferences("marble_inlay", 0).edit().putString("scores", old.toString()).apply();
            GameViewModel vm = app.vm();
            // Loads the game with piece 0 already placed, 200 s elapsed, 13 moves made and one
            // hint used, so putting down piece 1 finishes it as the fourteenth move.
            vm.loadGame(Difficulty.MEDIUM, b, sol, Collections.singletonMap(0, sol.get(0)), new ArrayList(), new ArrayList(), 200L, 13, 1, 0, 0);
            vm.setScreen(Screen.GAME);
            app.settle();
            put(app, 1, (Placement) sol.get(1));
            // (2 × 25 + 500 + 2 × (300 − 200) s left − 100 for the hint − 5 × (14 − 2) moves) × 2 = 1180; a hint: 2 stars.
            FinishState f = vm.getResult();
            assertEquals(Arrays.asList(1180, 2), Arrays.asList(f.points, f.stars));
            assertTrue(app.screen().contains("New best: points!"));
            app.waitMillis(2000);
            // The clock stopped at the finish: two more seconds still leave it at 200.
            assertEquals(200L, vm.elapsedSeconds.get());
            kept = (List) vm.scores.getValue();
        }
        try (AppDriver app = new AppDriver()) {
            app.tap("High scores");
            assertEquals(kept, app.vm().scores.getValue());
            // The Easy game and the ten best Medium ones: the new one and the nine best before it.
            assertEquals(11, kept.size());
            assertEquals(1180, ((ScoreEntry) kept.get(1)).points);
            // The Medium win counter in preferences goes from 0 to 1.
            assertEquals(1, app.activity.getSharedPreferences("marble_inlay", 0).getInt("solved_MEDIUM", 0));
        }
    }

    @Test
    public void clockCountsOnlyWhileAGameIsPlayed() {
        try (AppDriver app = new AppDriver()) {
            app.tap("New puzzle: Easy");
            app.waitMillis(3000);
            assertTrue(app.screen().contains("0:03"));
            app.tap("Filled.Pause");
            app.waitMillis(2000);
            app.tap("Resume");
            // Shows the busy dialog; the clock must not advance behind it.
            app.vm().loading.setValue(true);
            app.waitMillis(2000);
            app.tap("OK");
            // Returns to the menu, where time is not counted either.
            app.run("back");
            app.waitMillis(2000);
            // Only the first three seconds counted; the pause, the busy dialog and the menu added
            // nothing.
            assertEquals(3L, app.vm().elapsedSeconds.get());
            app.tap("Continue");
            app.waitMillis(1000);
            assertEquals(4L, app.vm().elapsedSeconds.get());
            // Leaving the app pauses and saves the game; turning the phone keeps it on the screen.
            app.controller.pause();
            assertTrue(app.vm().isPaused());
            assertEquals(4L, ((SavedGame) app.vm().savedState.getValue()).elapsedSeconds);
            // Recreating the activity, as on a rotation, keeps the same view model and the game
            // screen.
            app.controller.resume().recreate();
            assertSame(app.vm(), app.controller.get().vm);
            assertEquals(Screen.GAME, app.vm().getScreen());
        }
    }
}
