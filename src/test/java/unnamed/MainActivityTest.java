package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsOnTheMenu() {
        try (AppDriver app = new AppDriver()) {
            assertEquals(Screen.MENU, app.vm().getScreen());
            String screen = app.screen();
            for (String s : new String[]{"Marble Inlay", "New puzzle: Easy", "New puzzle: Expert", "Settings", "How to play", "High scores"}) {
                assertTrue(screen, screen.contains(s));
            }
            assertFalse(screen, screen.contains("Continue"));
            app.tap("Settings");
            assertEquals(7, app.screen().split("switch ", -1).length - 1);
            app.tap("Filled.ArrowBack");
            assertEquals(Screen.MENU, app.vm().getScreen());
        }
    }

    // The finger taps only what a person could: one match, enabled, inside an open dialog, not under the pause cover.
    @Test
    public void fingerRefusesWhatAPersonCannotTap() {
        try (AppDriver app = new AppDriver()) {
            refused(app, "New", "matches several");
            app.tap("Easy");
            assertEquals(Screen.GAME, app.vm().getScreen());
            refused(app, "Filled.Undo", "disabled");
            app.tap("Lamp");
            refused(app, "New", "in the dialog");
            app.run("back");
            assertEquals(Screen.GAME, app.vm().getScreen());
            assertFalse(app.screen().contains("dialog"));
            app.tap("Filled.Pause");
            assertFalse(app.screen(), app.screen().contains("(board)"));
            try {
                app.cell(0, 0);
                fail("the paused board took a touch");
            } catch (IllegalStateException expected) {
            }
            app.tap("Resume");
            app.waitMillis(3000);
            app.run("back");
            app.tap("Continue");
            assertEquals(Screen.GAME, app.vm().getScreen());
        }
    }

    private static void refused(AppDriver app, String target, String why) {
        try {
            app.tap(target);
            fail("tapped " + target);
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().contains(why));
        }
    }
}
