/*
 * Drives the app through AppDriver with taps, cell picks and drags, then asserts on the text dump
 * that app.screen() returns. The helpers read that dump: token cuts one board cell out of the
 * canvas rows, and switchOn finds a settings row's switch. win solves the running puzzle using the
 * view model's initialMarbles. Each test opens its driver in try-with-resources; the settings test
 * opens two in turn, so the second checks what the first left behind.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What a person reads on each screen, through MainActivity: the board, the finish card, the lamp, scores, settings. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    // Wins the running game as a player would: each piece out of its marble, turned and mirrored to its
    // solution orientation, dragged there and put down.
    static void win(AppDriver app) {
        GameViewModel vm = app.vm();
        Board b = vm.getBoard();
        int w = b.width;
        for (Object o : b.pieces) {
            Piece p = (Piece) o;
            // initialMarbles maps a piece id to the placement it must reach; rotation, x and y are
            // compared against it below.
            Placement goal = (Placement) vm.initialMarbles.get(p.id);
            app.cell(p.anchor / w, p.anchor % w);
            // rotation / 4 splits rotations into 0–3 and 4–7, and the cap of eight taps ends the
            // loop even if the goal never comes up. Example: held 1, goal 6 gives 0 against 1, so
            // Mirror is tapped; once both are in the same half, Turn is tapped.
            for (int i = 0; i < 8 && held(vm).rotation != goal.rotation; i++) {
                app.tap(held(vm).rotation / 4 != goal.rotation / 4 ? "Mirror" : "Turn");
            }
            Placement at = held(vm);
            if (at.x != goal.x || at.y != goal.y) {
                // The drag starts on the first cell the piece covers and moves it by the row and
                // column gap. Example: width 5, cell 6 (row 1, col 1), at x 1 y 0, goal x 3 y 2,
                // drags to row 3, col 3.
                int c = b.cellsFor(p.id, at)[0];
                app.drag(c / w, c % w, c / w + goal.y - at.y, c % w + goal.x - at.x);
            }
            // A drag may already have ended the hold, so Put down is tapped only while a selection
            // remains.
            if (vm.getSelection() != null) app.tap("Put down");
        }
    }

    private static Placement held(GameViewModel vm) {
        // Throws NullPointerException when nothing is held, so callers must pick a piece first.
        return vm.getSelection().placement;
    }

    // The board's printed token at (row, col): the rows follow the "canvas … (board)" line, three characters a cell.
    static String token(String screen, int row, int col) {
        List<String> lines = Arrays.asList(screen.split("\n"));
        for (int i = 0; i < lines.size(); i++) {
            String l = lines.get(i);
            if (l.trim().startsWith("canvas") && l.endsWith("(board)")) {
                // After the leading spaces, the first 'c' starts "canvas", and the cells begin two
                // characters further in. Example: indent 2 gives 4, so column 2 spans characters
                // 10 to 13.
                int indent = l.indexOf('c') + 2;
                return lines.get(i + 1 + row).substring(indent + 3 * col, indent + 3 * col + 3);
            }
        }
        throw new AssertionError("no board on the screen:\n" + screen);
    }

    // Whether the switch in the row titled so is on.
    static boolean switchOn(String screen, String title) {
        String after = screen.substring(screen.indexOf("text \"" + title + "\""));
        // Takes the first switch printed after the title, so each row's switch must come after its
        // own title and before the next row's.
        String line = after.substring(after.indexOf("switch ")).split("\n")[0];
        return line.trim().equals("switch on");
    }

    static String letter(int id) {
        return BoardView.letter(id);
    }

    @Test
    public void boardShowsTheHeldAndThePlacedPiece() {
        try (AppDriver app = new AppDriver()) {
            app.tap("New puzzle: Easy");
            GameViewModel vm = app.vm();
            Board b = vm.getBoard();
            Piece p = (Piece) b.pieces.get(0);
            String s = app.screen();
            assertTrue(s, s.contains("Easy \u2022 5\u00d75") && s.contains("0 / " + b.pieces.size()) && s.contains("Lamp: green"));
            // A piece still in its marble prints as its letter in parentheses at its anchor cell.
            assertEquals("(" + letter(p.id) + ")", token(s, p.anchor / b.width, p.anchor % b.width));
            for (int cell = 0; cell < b.size(); cell++) {
                if (!b.active[cell]) assertEquals("###", token(s, cell / b.width, cell % b.width));
            }

            app.cell(p.anchor / b.width, p.anchor % b.width);
            s = app.screen();
            int[] cells = b.cellsFor(p.id, held(vm));
            for (int cell : cells) {
                // Each cell the held piece covers prints as [X] where it can be put down, and as
                // !X! where it can't.
                assertEquals((vm.canPlaceSelected() ? "[" : "!") + letter(p.id) + (vm.canPlaceSelected() ? "]" : "!"), token(s, cell / b.width, cell % b.width));
            }
            assertTrue(s, s.contains("button \"Turn\"") && s.contains("button \"To marble\"") && s.contains("holding " + letter(p.id)));

            while (!vm.canPlaceSelected()) app.tap("Turn");
            cells = b.cellsFor(p.id, held(vm));
            app.tap("Put down");
            s = app.screen();
            for (int cell : cells) assertEquals(" " + letter(p.id) + " ", token(s, cell / b.width, cell % b.width));
            // After it is put down, the piece prints as a bare letter, and both the hold line and
            // its marble are gone.
            assertFalse(s, s.contains("holding") || s.contains("(" + letter(p.id) + ")"));
            assertTrue(s, s.contains("1 / " + b.pieces.size()) && s.contains("button \"Hint (3)\""));
        }
    }

    @Test
    public void finishCardAfterAWin() {
        try (AppDriver app = new AppDriver()) {
            app.tap("New puzzle: Easy");
            win(app);
            String s = app.screen();
            // The card pops in from 0.7 (MultiStepCoroutine variant 2 through the graphics layer).
            assertTrue(s, s.contains("card [scale 0.7]"));
            // Waiting past the pop-in lets the card reach full size, which prints with no scale
            // suffix.
            app.waitMillis(1000);
            s = app.screen();
            assertTrue(s, s.contains("card\n"));
            FinishState f = app.vm().getResult();
            for (String line : new String[] {"Board complete! \uD83C\uDF89", "Easy \u2022 " + f.pieceCount + " pieces", "\u2605\u2605\u2605", "Points",
                "" + f.points, "Hints: 0  \u2022  Mistakes: 0  \u2022  Undos: 0", "New best: points!", "Play again", "Look at the board", "Close"}) {
                assertTrue(line + "\n" + s, s.contains(line));
            }
            assertFalse(s, s.contains("doesn't count"));
        }
    }

    @Test
    public void scoresListTheWin() {
        try (AppDriver app = new AppDriver()) {
            app.tap("High scores");
            assertTrue(app.screen(), app.screen().contains("Easy \u2022 solved 0"));
            // Back goes through the activity, and settle lets the menu appear before the next tap.
            app.activity.onBackPressed();
            app.settle();
            app.tap("New puzzle: Easy");
            win(app);
            int points = app.vm().getResult().points;
            app.tap("Close");
            app.tap("High scores");
            String s = app.screen();
            assertTrue(s, s.contains("Easy \u2022 solved 1") && s.contains("Medium \u2022 solved 0") && s.contains("Moves: none yet"));
            // The win is listed first, with its exact points and three stars.
            assertTrue(s, s.contains("#1  " + points + " points  \u2605\u2605\u2605"));
            app.tap("Back");
            assertTrue(app.screen().contains("New puzzle: Easy"));
        }
    }

    @Test
    public void lampDialogTellsGreenAndRed() {
        try (AppDriver app = new AppDriver()) {
            app.tap("New puzzle: Easy");
            app.tap("Lamp: green");
            String s = app.screen();
            assertTrue(s, s.contains("dialog") && s.contains("Green: can still be solved") && !s.contains("Back to green"));
            app.tap("OK");
            assertFalse(app.screen().contains("dialog"));

            // A piece put down off its solution spot: the lamp turns red.
            GameViewModel vm = app.vm();
            Board b = vm.getBoard();
            for (Object o : b.pieces) {
                Piece p = (Piece) o;
                int[] goal = b.cellsFor(p.id, (Placement) vm.initialMarbles.get(p.id));
                app.cell(p.anchor / b.width, p.anchor % b.width);
                // The taps go four Turns, a Mirror at the fifth, then Turns again, stopping once
                // the piece fits somewhere other than its solution cells.
                for (int i = 0; i < 8 && (!vm.canPlaceSelected() || Arrays.equals(goal, b.cellsFor(p.id, held(vm)))); i++) app.tap(i == 4 ? "Mirror" : "Turn");
                // If a wrong spot that fits was found, the piece stays held; otherwise it goes
                // back to its marble and the next piece is tried.
                if (vm.canPlaceSelected() && !Arrays.equals(goal, b.cellsFor(p.id, held(vm)))) break;
                app.tap("To marble");
            }
            app.tap("Put down");
            app.tap("Lamp: red");
            s = app.screen();
            assertTrue(s, s.contains("Red: can't be solved like this") && s.contains("button \"Close\""));
            // Back to green undoes the wrong move: the dialog closes, the lamp is green and no
            // piece counts as placed.
            app.tap("Back to green");
            s = app.screen();
            assertTrue(s, !s.contains("dialog") && s.contains("Lamp: green") && s.contains("0 / " + b.pieces.size()));
        }
    }

    @Test
    public void settingsKeepTheirSwitchesAfterARestart() {
        String[] labels = {"Green/red lamp", "Show how many ways fit", "Mark unreachable cells", "Colour symbols", "Put down when you let go", "Vibration", "Keep screen on"};
        boolean[] before = {true, false, false, false, false, true, true};
        try (AppDriver app = new AppDriver()) {
            app.tap("Settings");
            String s = app.screen();
            // With limit -1, split keeps trailing empty parts, so the part count minus one is the
            // number of "switch " occurrences.
            assertEquals(7, s.split("switch ", -1).length - 1);
            assertTrue(s, s.contains("Version 1.0"));
            for (int i = 0; i < labels.length; i++) {
                assertEquals(labels[i], before[i], switchOn(s, labels[i]));
                app.tap(labels[i]);
            }
        }
        // A second driver stands for the restart, and every switch must now show the opposite of
        // its default.
        try (AppDriver app = new AppDriver()) {
            app.tap("Settings");
            String s = app.screen();
            for (int i = 0; i < labels.length; i++) {
                assertEquals(labels[i], !before[i], switchOn(s, labels[i]));
            }
            Settings set = app.vm().getSettings();
            // The stored flags, in the same order as labels, are the defaults negated.
            assertEquals(java.util.Arrays.asList(false, true, true, true, true, false, false),
                java.util.Arrays.asList(set.indicator, set.fitCount, set.deadCells, set.colorSymbols, set.dropOnRelease, set.haptics, set.screenOn));
            app.tap("Back");
            app.tap("How to play");
            assertTrue(app.screen().contains("Points and stars"));
            app.tap("Back");
            app.tap("New puzzle: Easy");
            s = app.screen();
            // No lamp chip; each marble names its colour's symbol: one of four, one to a colour, another for each colour.
            assertFalse(s, s.contains("Lamp"));
            Piece p = (Piece) app.vm().getBoard().pieces.get(0);
            assertTrue(s, s.contains("marble " + letter(p.id) + ": " + PieceColor.TABLE.of(p.color).label + " "));
            java.util.Map<String, String> symbols = new java.util.HashMap<>();
            // Group 1 is the colour label, and group 2 is the single symbol after it.
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("marble [A-Z]: (\\w+) (\\S),").matcher(s);
            while (m.find()) {
                assertTrue(s, "●▲■◆".contains(m.group(2)));
                // computeIfAbsent keeps the first symbol seen for a colour, and the check fails if
                // a later marble of that colour shows another.
                assertEquals(s, symbols.computeIfAbsent(m.group(1), k -> m.group(2)), m.group(2));
            }
            assertTrue(s, symbols.size() > 1);
            // As many distinct symbols as colours means no two colours share a symbol.
            assertEquals(symbols.size(), new java.util.HashSet<>(symbols.values()).size());
        }
    }
}
