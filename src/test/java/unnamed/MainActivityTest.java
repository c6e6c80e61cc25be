package unnamed;

import static org.junit.Assert.assertEquals;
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
            assertTrue(screen, screen.contains("Marble Inlay"));
            assertTrue(screen, screen.contains("New puzzle: Easy"));
            assertTrue(screen, screen.contains("Settings"));
            assertTrue(screen, screen.contains("How to play"));
            assertTrue(screen, screen.contains("High scores"));
        }
    }
}
