/*
 * Checks the game rules and tools directly, without driving the screen. It covers piece
 * orientations, Board.fits and its refusals, when a board counts as solved, and the solver's three
 * verdicts. It also checks that generated puzzles have exactly one solution, that the save codec
 * round-trips, and how scores are formatted and ranked. Most cases use a hand-built 2×2 board with
 * two dominoes whose colours each test picks.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules, the solver's verdicts, the generator's uniqueness and the save codec. */
@RunWith(RobolectricTestRunner.class)
public class GameModelTest {
    // 2×2 board, two dominoes: piece 0 has its marble top-left, piece 1 bottom-left.
    private static Board twoDominoes(int color0, int color1) {
        ArrayList pieces = new ArrayList();
        pieces.add(new Piece(0, color0, new int[]{0, 0, 1, 0}, 0));
        pieces.add(new Piece(1, color1, new int[]{0, 0, 1, 0}, 2));
        return new Board(2, 2, new boolean[]{true, true, true, true}, pieces);
    }

    private static Map map(Object... kv) {
        // Builds a map from alternating keys and values, keeping the order in which they are
        // given.
        Map m = new LinkedHashMap();
        for (int i = 0; i < kv.length; i += 2) {
            m.put(kv[i], kv[i + 1]);
        }
        return m;
    }

    @Test
    public void orientationsTurnAndMirror() {
        Piece l = new Piece(0, 0, new int[]{0, 0, 0, 1, 1, 1}, 0);
        // Rotation 1 is a quarter turn and 4 is the mirrored start; 8 gives the same cells as 0,
        // so the orientation index wraps after eight.
        assertArrayEquals(new int[]{0, 0, 0, 1, 1, 1}, l.cells(0));
        assertArrayEquals(new int[]{0, 0, 1, 0, 0, 1}, l.cells(1));
        assertArrayEquals(new int[]{1, 0, 0, 1, 1, 1}, l.cells(4));
        assertArrayEquals(l.cells(0), l.cells(8));
    }

    @Test
    public void fitsAndItsRefusals() {
        Board b = twoDominoes(0, 1);
        assertTrue(b.fits(0, new Placement(0, 0, 0), map()));
        // Moving piece 0 down one row takes it off its own marble.
        assertFalse("off its marble", b.fits(0, new Placement(0, 1, 0), map()));
        assertFalse("on another marble", b.fits(0, new Placement(0, 0, 1), map()));
        // Moving one column right pushes the second cell past the 2-wide grid.
        assertFalse("off the grid", b.fits(0, new Placement(1, 0, 0), map()));
        assertFalse("on another piece", b.fits(1, new Placement(0, 0, 1), map(0, new Placement(0, 0, 0))));
        ArrayList pieces = new ArrayList();
        pieces.add(new Piece(0, 0, new int[]{0, 0, 1, 0}, 0));
        Board dead = new Board(2, 1, new boolean[]{true, false}, pieces);
        assertFalse("on a grey cell", dead.fits(0, new Placement(0, 0, 0), map()));
        // A grey cell reads -2 in the occupancy array even when nothing is placed.
        assertEquals(-2, dead.occupancy(map())[1]);
    }

    @Test
    public void solvedNeedsCoverAndNoSameColourContact() {
        Map full = map(0, new Placement(0, 0, 0), 1, new Placement(0, 1, 0));
        // Full cover in different colours is solved; the same cover with both pieces in one colour
        // is not, and a partial cover is not.
        assertTrue(twoDominoes(0, 1).isSolved(full));
        assertFalse(twoDominoes(2, 2).isSolved(full));
        assertFalse(twoDominoes(0, 1).isSolved(map(0, new Placement(0, 0, 0))));
    }

    @Test
    public void solverVerdicts() {
        // check takes a deadline and a cancel flag; when the flag returns true the verdict is
        // ConflictResult.
        CheckResult ok = CheckSolutionCoroutine.check(twoDominoes(0, 1), map(), Long.MAX_VALUE, () -> false);
        assertTrue(ok instanceof CorrectResult);
        assertEquals(1, ((CorrectResult) ok).count);
        assertTrue(twoDominoes(0, 1).isSolved(((CorrectResult) ok).solution));
        // In one colour, the only cover puts the two pieces in contact, so no solution exists and
        // the verdict is InvalidResult.
        assertSame(InvalidResult.INSTANCE, CheckSolutionCoroutine.check(twoDominoes(3, 3), map(), Long.MAX_VALUE, () -> false));
        assertSame(ConflictResult.INSTANCE, CheckSolutionCoroutine.check(twoDominoes(0, 1), map(), Long.MAX_VALUE, () -> true));
    }

    @Test
    public void generatedBoardsHaveOneSolution() {
        for (Difficulty d : Difficulty.values()) {
            // The fixed seed 7 makes each generated board repeatable.
            kotlin.Pair<Board, Map<Integer, Placement>> made = StartGameCoroutine.generate(d, new Random(7), () -> false);
            Board b = made.getFirst();
            assertEquals(d.size, b.width);
            assertTrue(b.isSolved(made.getSecond()));
            // Asks for up to 3 solutions and gets exactly one.
            assertEquals(1, CheckSolutionCoroutine.solutions(b, map(), 3, Long.MAX_VALUE, () -> false).size());
            Map first = map(0, made.getSecond().get(0));
            // With the first piece already at its solution place, the solver still reports a
            // solution.
            assertTrue(CheckSolutionCoroutine.check(b, first, Long.MAX_VALUE, () -> false) instanceof CorrectResult);
        }
    }

    @Test
    public void saveCodecRoundTrip() {
        Board b = StartGameCoroutine.generate(Difficulty.MEDIUM, new Random(3), () -> false).getFirst();
        Board back = SaveCodec.parseBoard(SaveCodec.encodeBoard(b));
        assertEquals(SaveCodec.encodeBoard(b), SaveCodec.encodeBoard(back));
        // The anchors are compared on their own as well as through the encoded text.
        assertArrayEquals(b.anchors, back.anchors);
        Map m = map(1, new Placement(2, 3, 5), 0, new Placement(0, 1, 7));
        assertEquals(m, SaveCodec.parseMap(SaveCodec.encodeMap(m), 2));
        // An empty string decodes to an empty map.
        assertTrue(SaveCodec.parseMap("", 2).isEmpty());
    }

    @Test
    public void scoreLineAndRanking() {
        ScoreEntry a = new ScoreEntry(Difficulty.EASY, 100, 9, 830, 3, 0, 0, 1L);
        ScoreEntry b = new ScoreEntry(Difficulty.EASY, 90, 12, 700, 2, 1, 0, 2L);
        // The formatter writes the entry's fields comma-separated, in constructor order.
        assertEquals("EASY,100,9,830,3,0,0,1", new ScoreFormatter((byte) 4).invoke(a));
        List all = Arrays.asList(b, a, new ScoreEntry(Difficulty.HARD, 50, 5, 999, 3, 0, 0, 3L));
        // The Hard entry is dropped, and each variant orders the two Easy entries its own way.
        assertEquals(Arrays.asList(a, b), ComposerHelpers.filterForVariant(all, Difficulty.EASY, Variant.POINTS));
        assertEquals(Arrays.asList(b, a), ComposerHelpers.filterForVariant(all, Difficulty.EASY, Variant.TIME));
    }
}
