package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command: plays the game from standard input under Robolectric, one command a line (tap TEXT,
 * cell R C, hold R C, drag R C R C, back, wait SECONDS, screen, quit); after each the looper runs and the
 * screen is printed. Its name matches none of surefire's default includes, so plain `mvn test` skips it.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
    @Test
    public void play() throws IOException {
        try (AppDriver app = new AppDriver()) {
            app.whileBusy = screen -> System.out.println(screen + "\n(…)");
            System.out.println(app.screen());
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            for (String line; (line = in.readLine()) != null; ) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) continue;
                System.out.println("> " + line);
                try {
                    if (!app.run(line)) break;
                } catch (IllegalArgumentException | IllegalStateException e) {
                    System.out.println("! " + e.getMessage());
                    app.settle();
                }
                if (app.activity.isFinishing()) {
                    System.out.println("(the app closed)");
                    break;
                }
                System.out.println(app.screen());
            }
        }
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
