/*
 * Holds the game screen's fixed pieces and thin composable helpers. GameScreenParts builds its
 * icons once, during class initialization, into static fields, so every composition that draws an
 * icon shares one vector. It keeps the dialog texts as TextContent slots. Most of the other
 * methods in both classes pass their arguments on to Widgets, BoxLayouts, BoardView, Checks,
 * ComposableLambdaImpl or the JDK. Only icon, actionButton, lampChip and sanitizeStackTrace add
 * logic of their own.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// The game screen's own composables and their fixed contents: icons, dialog texts, arrangements.
final class GameScreenParts {
    static final VerticalArrangement startArrangement = new VerticalArrangement("start");
    /**
     * Reuses the shared Widgets.TOP instance rather than building a new VerticalArrangement like
     * the fields around it.
     */
    static final VerticalArrangement topArrangement = Widgets.TOP;
    static final VerticalArrangement spaceEvenlyArrangement = new VerticalArrangement("spaceEvenly");
    /**
     * Each array lists x,y pairs that icon reads two at a time, so its length must be even and at
     * least 2; these 18 floats give nine points.
     */
    static final ComposableLambdaImpl undoIcon = icon("Filled.Undo", "Undo", new float[] {12.5f, 8f, 6.9f, 9.6f, 3f, 7f, 3f, 16f, 12f, 16f, 8.4f, 12.4f, 12.5f, 10.5f, 20.1f, 16f, 22.5f, 15.2f});
    static final ComposableLambdaImpl redoIcon = icon("Filled.Redo", "Redo", new float[] {11.5f, 8f, 17.1f, 9.6f, 21f, 7f, 21f, 16f, 12f, 16f, 15.6f, 12.4f, 11.5f, 10.5f, 3.9f, 16f, 1.5f, 15.2f});
    static final ComposableLambdaImpl pauseIcon = icon("Filled.Pause", "Pause", new float[] {6f, 19f, 10f, 19f, 10f, 5f, 6f, 5f, 6f, 19f, 14f, 5f, 14f, 19f, 18f, 19f, 18f, 5f});
    static final ComposableLambdaImpl backIcon = icon("Filled.ArrowBack", "Back", new float[] {20f, 11f, 7.8f, 11f, 13.4f, 5.4f, 12f, 4f, 4f, 12f, 12f, 20f, 13.4f, 18.6f, 7.8f, 13f, 20f, 13f});
    /**
     * The byte picks how TextContent draws the string: 1 uses the theme's title style, while 2 and
     * 3 pass no style.
     */
    static final TextContent newPuzzleTitle = new TextContent("New puzzle?", (byte) 1);
    static final TextContent newPuzzleText = new TextContent("This puzzle ends and a new one of the same difficulty is cut.", (byte) 2);
    static final TextContent resumeLabel = new TextContent("Resume", (byte) 3);
    static final TextContent howToPlayLabel = new TextContent("How to play", (byte) 3);
    static final TextContent showSolutionLabel = new TextContent("Show solution", (byte) 3);
    static final TextContent mainMenuLabel = new TextContent("Main menu", (byte) 3);
    static final TextContent showSolutionTitle = new TextContent("Show the solution?", (byte) 1);
    static final TextContent showSolutionText = new TextContent("The puzzle ends and doesn't count for the high scores.", (byte) 2);
    static final TextContent busyTitle = new TextContent("Please wait", (byte) 1);
    static final TextContent busyText = new TextContent("The game is busy; this closes by itself or with OK.", (byte) 2);

    // An icon from a polygon in the 24×24 viewport, drawn through IconViews.Icon.
    private static ComposableLambdaImpl icon(String name, String description, float[] xy) {
        VectorBuilder builder = new VectorBuilder(name, 24.0f, 24.0f, 24.0f, 24.0f, false, 96);
        xd0 path = new xd0((byte) 0);
        // The first pair goes to one call and each later pair to another, stepping by two; with 18
        // floats the loop visits indices 2, 4 … 16, eight more points.
        path.i(xy[0], xy[1]);
        for (int i = 2; i < xy.length; i += 2) {
            path.g(xy[i], xy[i + 1]);
        }
        path.b();
        VectorBuilder.a(builder, path.d, new kr0(Color.b));
        VectorIcon image = builder.b();
        // The group key is the name's hash, and the lambda captures the finished image, so
        // recomposing draws the same vector without rebuilding it.
        return ComposableLambdaImpl.instance(name.hashCode(), (TwoArgFunction) (composer, flags) -> {
            IconViews.Icon(image, description, null, 0L, Composer.of(composer), 0, 12);
            return kotlin.Unit.INSTANCE;
        });
    }

    // The action button: icon, label and an optional count badge; highlighted is the filled style.
    static void actionButton(VectorIcon icon, String label, Integer badge, boolean enabled, boolean highlighted, Function0 onClick, Composer c, int changed) {
        // A non-null badge is appended in parentheses, so label "Hint" with badge 3 shows "Hint
        // (3)"; a null badge leaves the label as it is.
        Widgets.button(null, badge != null ? label + " (" + badge + ")" : label, enabled, highlighted, onClick, c);
    }

    // The finish card's confetti layer.
    static void confetti(Object modifier, float progress, Composer c, int changed) {
        ScreenNode.emit(c, "canvas", null, node -> { node.description = "confetti"; node.drawn = java.util.Collections.singletonList("confetti"); }, null);
    }

    static void statCell(String label, String value, Object modifier, Composer c, int changed) {
        Widgets.StatCell(label, value, (UiModifier) modifier, c, changed);
    }

    static String formatTime(long seconds) {
        return Widgets.formatTime(seconds);
    }

    // The lamp chip: its colour, or a dash with no board; tapping it opens the lamp dialog.
    static void lampChip(SolverStatus status, Function0 onClick, Composer c, int changed) {
        // With no status the chip shows a dash and is disabled. Otherwise it shows the enum name
        // lower-cased in the root locale, so RED gives "Lamp: red" whatever the device language.
        String label = status == null ? "Lamp \u2013" : "Lamp: " + status.name().toLowerCase(java.util.Locale.ROOT);
        Widgets.button(null, label, status != null, false, onClick, c);
    }

    static int binarySearch(long[] keys, int size, long key) {
        // Searches only the first size entries, which must be sorted ascending. A hit returns its
        // index and a miss returns -(insertion point) - 1, so key 5 in {1, 3, 7} gives -3.
        return Arrays.binarySearch(keys, 0, size, key);
    }
}

// Helpers of the game screen: the board, BoxWithConstraints, equality, composable lambdas.
final class ScreenHelpers {
    static void board(GameViewModel vm, Board board, Object modifier, Composer c, int changed) {
        BoardView.draw(vm, board, c);
    }

    static void boxWithConstraints(Modifier modifier, Function2 measure, Composer c, int changed) {
        BoxLayouts.subcomposeLayout(modifier, measure, c, changed);
    }

    static boolean areEqual(Object a, Object b) {
        return Checks.areEqual(a, b);
    }

    static ComposableLambdaImpl rememberLambda(int key, Object block, Composer c) {
        return ComposableLambdaImpl.remember(key, block, c);
    }

    // Drops the stack frames up to the last one of the named class, as Kotlin's sanitizeStackTrace does.
    static void sanitizeStackTrace(Throwable error, String className) {
        StackTraceElement[] trace = error.getStackTrace();
        // Stays -1 when no frame matches, and copyOfRange then keeps the whole trace. The loop
        // runs to the end so the last match wins: with matches at 2 and 4 in seven frames, frames
        // 5 and 6 remain.
        int last = -1;
        for (int i = 0; i < trace.length; i++) {
            if (className.equals(trace[i].getClassName())) {
                last = i;
            }
        }
        error.setStackTrace(Arrays.copyOfRange(trace, last + 1, trace.length));
    }

    static int compare(int a, int b) {
        return Integer.compare(a, b);
    }
}
