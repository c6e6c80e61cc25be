package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MainActivityTest {
    @Test
    public void startsOnTheMenu() {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            shadowOf(Looper.getMainLooper()).idle();
            activity.host.check();
            assertEquals(Screen.MENU, activity.vm.getScreen());
            String screen = activity.root.print();
            assertTrue(screen, screen.contains("Marble Inlay"));
            assertTrue(screen, screen.contains("Settings"));
            assertTrue(screen, screen.contains("How to play"));
        }
    }
}
