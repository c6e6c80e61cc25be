// Stand-in for compose-ui's platform host (ComposeView/WindowRecomposer): composes into a ScreenNode tree on the main looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.snapshots.ObserverHandle;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class ComposeHost {
    public final ScreenNode root;
    public final List<Throwable> errors = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final AtomicBoolean applyPosted = new AtomicBoolean();
    private final BroadcastFrameClock clock;
    private final OneArgFunction pump;
    private final GlobalSnapshot global;
    private final ObserverHandle writeHandle;
    private final Recomposer recomposer;
    private final Job runner;
    private final Composition composition;

    public ComposeHost(ScreenNode root) {
        this.root = root;
        clock = new BroadcastFrameClock(this::postFrame);
        // State written outside composition reaches the recomposer only through apply notifications.
        pump = state -> {
            if (applyPosted.compareAndSet(false, true)) main.post(() -> {
                applyPosted.set(false);
                Snapshots.advanceGlobalSnapshot();
            });
            return Unit.INSTANCE;
        };
        synchronized (Snapshots.lock) {
            Snapshots.globalWriteObservers.add(pump);
        }
        global = new GlobalSnapshot(0, SnapshotIdSet.EMPTY);
        writeHandle = androidx.compose.runtime.snapshots.Snapshot.Companion.registerGlobalWriteObserver(state -> {
            global.getWriteObserver().invoke(state);
            return Unit.INSTANCE;
        });
        CoroutineExceptionHandler onError = CoroutineExceptionHandlerKt.CoroutineExceptionHandler((context, t) -> {
            errors.add(t);
            return Unit.INSTANCE;
        });
        CoroutineContext context = Dispatchers.getMain().plus(clock).plus(onError);
        recomposer = new Recomposer(context);
        runner = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
            (scope, cont) -> recomposer.runRecomposeAndApplyChanges(cont));
        composition = CompositionKt.Composition(new NodeApplier(root), recomposer);
    }

    private Unit postFrame() {
        main.post(() -> clock.sendFrame(SystemClock.uptimeMillis() * 1_000_000L));
        return Unit.INSTANCE;
    }

    // content: a Function2 (composer, changed) that receives a di. The first composition runs now.
    @SuppressWarnings("unchecked")
    public void setContent(Object content) {
        composition.setContent((c, changed) -> {
            ((Function2<Object, Object, Object>) content).invoke(Composer.of(c), changed);
            return Unit.INSTANCE;
        });
        check();
    }

    // Errors in recomposition and effects are caught by the recomposer's handler; this makes them fail loudly.
    public void check() {
        if (!errors.isEmpty()) {
            IllegalStateException failure = new IllegalStateException("Composition failed: " + errors.get(0), errors.get(0));
            for (int i = 1; i < errors.size(); i++) failure.addSuppressed(errors.get(i));
            throw failure;
        }
    }

    public void close() {
        composition.dispose();
        recomposer.cancel();
        runner.cancel(null);
        writeHandle.dispose();
        synchronized (Snapshots.lock) {
            Snapshots.globalWriteObservers.remove(pump);
        }
        global.dispose();
    }
}
