package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Plays the game from standard input under Robolectric: one command a line (tap TEXT, cell R C, hold R C,
 * drag R C R C, back, wait SECONDS, screen, quit); after each the looper runs and the screen is printed.
 * Its name matches none of surefire's default includes, so plain `mvn test` skips it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class Play {
    private ShadowLooper looper;
    private MainActivity activity;

    @Test
    public void play() throws IOException {
        looper = shadowOf(Looper.getMainLooper());
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            activity = controller.get();
            settle();
            show();
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            for (String line; (line = in.readLine()) != null; ) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) continue;
                System.out.println("> " + line);
                String[] w = line.split("\\s+");
                if (w[0].equals("quit")) break;
                try {
                    run(w, line);
                } catch (RuntimeException e) {
                    System.out.println("! " + e.getMessage());
                }
                settle();
                activity.host.check();
                if (activity.isFinishing()) {
                    System.out.println("(the app closed)");
                    break;
                }
                show();
            }
        }
    }

    private void run(String[] w, String line) {
        ScreenNode root = activity.root;
        switch (w[0]) {
            case "tap":
                root.click(line.substring(3).trim());
                break;
            case "cell": {
                float[] p = cell(w, 1);
                root.pointerDown(p[0], p[1]);
                settle();
                root.pointerUp(p[0], p[1]);
                break;
            }
            case "hold": {
                float[] p = cell(w, 1);
                root.pointerDown(p[0], p[1]);
                settle();
                looper.idleFor(Duration.ofMillis(1000));
                settle();
                root.pointerUp(p[0], p[1]);
                break;
            }
            case "drag": {
                float[] a = cell(w, 1);
                float[] b = cell(w, 3);
                root.pointerDown(a[0], a[1]);
                settle();
                for (int i = 1; i <= 8; i++) {
                    root.pointerMove(a[0] + (b[0] - a[0]) * i / 8, a[1] + (b[1] - a[1]) * i / 8);
                    looper.idleFor(Duration.ofMillis(16));
                    settle();
                }
                root.pointerUp(b[0], b[1]);
                break;
            }
            case "back":
                activity.onBackPressed();
                break;
            case "wait":
                looper.idleFor(Duration.ofMillis((long) (Double.parseDouble(w[1]) * 1000)));
                break;
            case "screen":
                break;
            default:
                throw new IllegalArgumentException("unknown command: " + w[0] + " (tap, cell, hold, drag, back, wait, screen, quit)");
        }
    }

    // The centre of board cell (row, col), local to the board's pointer-input node.
    private static float[] cell(String[] w, int at) {
        BoardLayout layout = BoardLayout.getCurrent();
        if (layout == null) throw new IllegalStateException("no board on the screen");
        Offset c = layout.center(Integer.parseInt(w[at]), Integer.parseInt(w[at + 1]));
        return new float[]{c.x, c.y};
    }

    // Runs what is due now; waits (real time) while a puzzle is generated or checked off the main thread.
    private void settle() {
        long deadline = System.currentTimeMillis() + 30_000;
        looper.idle();
        while (busy() && System.currentTimeMillis() < deadline) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            looper.idle();
        }
        ScreenNode.checkFailure();
    }

    private boolean busy() {
        bv vm = activity.vm;
        if (Boolean.TRUE.equals(vm.s.getValue())) return true;
        return vm.v() != null && vm.p() == null && !vm.t() && vm.x.getValue() == SolverStatus.CHECKING;
    }

    private void show() {
        System.out.println(activity.root.print());
    }

    public static void main(String[] args) {
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        Result result = new JUnitCore().run(Play.class);
        for (Failure f : result.getFailures()) System.err.println(f.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
