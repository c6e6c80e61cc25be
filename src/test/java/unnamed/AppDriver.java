/*
 * Wraps a Robolectric-built MainActivity and turns text commands into clicks and pointer gestures
 * on its screen tree. After each step it runs the main looper so the screen shows the result.
 * Board gestures get their coordinates from the current BoardLayout. settle drains due tasks,
 * waits in real time for background puzzle work, then runs the screen's and host's checks. The
 * start command and the screen tests each hold one driver per activity, and close ends that
 * activity.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Drives MainActivity as a person does: the start command (Play) and the screen tests share it. */
final class AppDriver implements AutoCloseable {
    final ActivityController<MainActivity> controller;
    final MainActivity activity;
    /**
     * The main looper is paused: idleFor advances its clock, which is how the driver makes held
     * presses, drag steps and waits.
     */
    final ShadowLooper looper = shadowOf(Looper.getMainLooper());
    /** Given the screen as it stands while a puzzle is made or checked (the start command prints it). */
    java.util.function.Consumer<String> whileBusy = screen -> { };

    AppDriver() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        settle();
    }

    GameViewModel vm() {
        return activity.vm;
    }

    String screen() {
        return activity.root.print();
    }

    /** Runs one line of the start command; false for quit. */
    boolean run(String line) {
        // Splits on whitespace for the numeric commands; tap instead keeps the rest of the raw
        // line, so "tap New puzzle: Easy" taps the text "New puzzle: Easy", spaces included.
        String[] w = line.trim().split("\\s+");
        switch (w[0]) {
            case "quit":
                return false;
            case "tap":
                tap(line.trim().substring(3).trim());
                break;
            case "cell":
                cell(num(w, 1), num(w, 2));
                break;
            case "hold":
                hold(num(w, 1), num(w, 2));
                break;
            case "drag":
                drag(num(w, 1), num(w, 2), num(w, 3), num(w, 4));
                break;
            case "back":
                // Back first closes an open dialog; only when none is open does it reach the
                // activity's back handling.
                if (!activity.root.dismissDialog()) activity.onBackPressed();
                break;
            case "wait":
                // Seconds may be fractional: "wait 0.5" advances the looper clock by 500 ms.
                waitMillis((long) (Double.parseDouble(w[1]) * 1000));
                break;
            case "screen":
                break;
            default:
                throw new IllegalArgumentException("unknown command: " + w[0] + " (tap, cell, hold, drag, back, wait, screen, quit)");
        }
        settle();
        return true;
    }

    void tap(String text) {
        if (!activity.root.click(text)) throw new IllegalStateException("nothing to tap holds \"" + text + "\"");
        settle();
    }

    void cell(int row, int col) {
        float[] p = at(row, col);
        activity.root.pointerDown(p[0], p[1]);
        settle();
        activity.root.pointerUp(p[0], p[1]);
        settle();
    }

    void hold(int row, int col) {
        float[] p = at(row, col);
        activity.root.pointerDown(p[0], p[1]);
        settle();
        // Keeps the pointer down for 1000 ms of looper time before lifting, so the gesture is a
        // held press rather than a tap.
        looper.idleFor(Duration.ofMillis(1000));
        settle();
        activity.root.pointerUp(p[0], p[1]);
        settle();
    }

    void drag(int row0, int col0, int row1, int col1) {
        float[] a = at(row0, col0);
        float[] b = at(row1, col1);
        activity.root.pointerDown(a[0], a[1]);
        settle();
        // Moves in eight equal steps, 16 ms apart, ending exactly on the target centre: step 4 of
        // a move from x 10 to x 90 lands at 50.
        for (int i = 1; i <= 8; i++) {
            activity.root.pointerMove(a[0] + (b[0] - a[0]) * i / 8, a[1] + (b[1] - a[1]) * i / 8);
            looper.idleFor(Duration.ofMillis(16));
            settle();
        }
        activity.root.pointerUp(b[0], b[1]);
        settle();
    }

    void waitMillis(long millis) {
        looper.idleFor(Duration.ofMillis(millis));
        settle();
    }

    /** Runs what is due now; waits (real time) while a puzzle is made or checked off the main thread. */
    void settle() {
        // Caps the real-time wait for background work at 30 s, so a stuck job ends the wait rather
        // than hanging the run.
        long deadline = System.currentTimeMillis() + 30_000;
        String before = screen();
        boolean shown = false;
        while (!looper.isIdle()) {
            looper.runOneTask();
            // Hands the screen to whileBusy at most once per settle, the first time it changes
            // while work is busy, so a progress screen is seen before the result replaces it.
            if (!shown && busy() && !screen().equals(before)) {
                shown = true;
                whileBusy.accept(screen());
            }
        }
        // Background work runs on real threads, so this loop sleeps 20 ms and then runs whatever
        // those threads posted back to the main looper.
        while (busy() && System.currentTimeMillis() < deadline) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and returns without running the checks below.
                Thread.currentThread().interrupt();
                return;
            }
            looper.idle();
        }
        // Both checks run only after the queue is drained and the wait is over, so anything they
        // report belongs to this step.
        ScreenNode.checkFailure();
        activity.host.check();
    }

    private boolean busy() {
        GameViewModel vm = activity.vm;
        if (Boolean.TRUE.equals(vm.generating.getValue())) return true;
        // Busy while a puzzle is being generated, or while the lamp of a game that is loaded,
        // unfinished and unpaused is still being checked.
        return vm.getBoard() != null && vm.getResult() == null && !vm.isPaused() && vm.status.getValue() == SolverStatus.CHECKING;
    }

    // The centre of board cell (row, col), local to the board's pointer-input node.
    private static float[] at(int row, int col) {
        // Throws when no board is laid out, for example while the menu is shown.
        BoardLayout layout = BoardLayout.getCurrent();
        if (layout == null) throw new IllegalStateException("no board on the screen");
        Offset c = layout.center(row, col);
        return new float[]{c.x, c.y};
    }

    private static int num(String[] w, int at) {
        return Integer.parseInt(w[at]);
    }

    @Override
    public void close() {
        controller.close();
    }
}
