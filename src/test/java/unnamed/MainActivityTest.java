/*
 * Starts the app fresh and checks that it opens on the menu with its new-puzzle, settings, help
 * and score entries and no Continue. It then opens Settings, counts the switches there and returns
 * to the menu.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
            // Splitting on "switch " gives one more part than there are matches.
            assertEquals(7, app.screen().split("switch ", -1).length - 1);
            app.tap("Filled.ArrowBack");
            assertEquals(Screen.MENU, app.vm().getScreen());
        }
    }
}
