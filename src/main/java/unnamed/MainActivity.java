package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.HapticFeedbackConstants;
import android.view.WindowManager;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;

/** The app's only screen: builds the view model over the "marble_inlay" preferences and composes MainScreen.Root into a ComposeHost. */
public class MainActivity extends Activity {
    public ScreenNode root;
    public ComposeHost host;
    public GameViewModel vm;
    private ObserverHandle settingsObserver;
    private Job effectsJob;
    private boolean screenOn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ValueHolder2 preferences = new ValueHolder2(this, (byte) 0);
        ValueHolder2 repository = new ValueHolder2(preferences, (byte) 0);
        ValueHolder2 factory = new ValueHolder2(repository, (byte) 0);
        // As a ViewModelStore would, the view model outlives a restart for a configuration change (turning the phone).
        Object kept = getLastNonConfigurationInstance();
        vm = kept instanceof GameViewModel ? (GameViewModel) kept : (GameViewModel) factory.c(GameViewModel.class);
        ScreenNode.useMetrics(getResources().getDisplayMetrics());
        root = new ScreenNode("root");
        host = new ComposeHost(root);
        host.setContent((Function2<Object, Object, Object>) (c, changed) -> {
            MainScreen.Root(vm, (Composer) c, 0);
            return Unit.INSTANCE;
        });
        applyScreenOn();
        settingsObserver = Snapshot.Companion.registerApplyObserver((changed, snapshot) -> {
            runOnUiThread(this::applyScreenOn);
            return Unit.INSTANCE;
        });
        FlowCollector<Object> vibrate = (effect, cont) -> {
            if (vm.getSettings().haptics) vibrate(effect);
            return Unit.INSTANCE;
        };
        effectsJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE,
            CoroutineStart.DEFAULT, (scope, cont) -> vm.effects.collect(vibrate, cont));
    }

    private void applyScreenOn() {
        boolean on = vm.getSettings().screenOn;
        if (on == screenOn) return;
        screenOn = on;
        if (on) getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        else getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    // The view's haptic feedback needs no permission (the settings' privacy text says the app requests none).
    private void vibrate(Object effect) {
        int kind = effect instanceof WinEffect ? HapticFeedbackConstants.LONG_PRESS : effect instanceof BadPlacementEffect ? HapticFeedbackConstants.VIRTUAL_KEY
            : effect instanceof RemoveEffect ? HapticFeedbackConstants.KEYBOARD_TAP : HapticFeedbackConstants.CLOCK_TICK;
        getWindow().getDecorView().performHapticFeedback(kind);
    }

    // Back leaves the game (saved), the how-to page and the other screens for the menu; from the menu it closes the app.
    @Override
    public void onBackPressed() {
        Screen screen = vm.getScreen();
        if (screen == Screen.MENU) super.onBackPressed();
        else if (screen == Screen.GAME) vm.leaveToMenu();
        else if (screen == Screen.HOWTO) vm.closeTutorial();
        else vm.setScreen(Screen.MENU);
    }

    // Leaving the app pauses and saves the game, coming back re-checks it. Not window focus: the
    // game's own dialogs take the focus, and "Back to green" would find the game paused.
    @Override
    protected void onResume() {
        super.onResume();
        vm.setInteractive(true);
    }

    @Override
    protected void onPause() {
        vm.setInteractive(false);
        super.onPause();
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return vm;
    }

    @Override
    protected void onDestroy() {
        effectsJob.cancel(null);
        settingsObserver.dispose();
        host.close();
        if (!isChangingConfigurations()) vm.clear();
        super.onDestroy();
    }
}
