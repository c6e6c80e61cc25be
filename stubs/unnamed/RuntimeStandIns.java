// Stand-ins for the Compose runtime bridge: composer wrapper, slot table, snapshots and state (over androidx.compose.runtime).
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.ObserverHandle;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionBase;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

final class ComposeHost {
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
        // Each frame request posts one frame timed from the uptime clock instead of waiting for
        // the display's vsync through Choreographer, as Compose on Android does.
        main.post(() -> clock.sendFrame(SystemClock.uptimeMillis() * 1_000_000L));
        return Unit.INSTANCE;
    }

    // content: a Function2 (composer, changed) that receives a Composer. The first composition runs now.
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

class IntHolder extends IntState {
    public IntHolder(int value) {
        super(value);
    }

    public int get() { return getIntValue(); }

    public void set(int value) { setIntValue(value); }

    public int g() { return getIntValue(); }
}

class IntState {
    public final MutableIntState real;

    public IntState(int value) {
        real = SnapshotIntStateKt.mutableIntStateOf(value);
    }

    public int getIntValue() { return real.getIntValue(); }

    public void setIntValue(int value) { real.setIntValue(value); }
}

class LocalMap extends qe0 {
    public LocalMap(androidx.compose.runtime.CompositionLocalMap real) {
        super(real);
    }
}

class LocalsMap extends LocalMap {
    public LocalsMap(androidx.compose.runtime.CompositionLocalMap real) {
        super(real);
    }
}

class LongHolder {
    public final MutableLongState real;

    public LongHolder(long value) {
        real = SnapshotLongStateKt.mutableLongStateOf(value);
    }

    public long getLongValue() { return real.getLongValue(); }

    public void setLongValue(long value) { real.setLongValue(value); }

    public long get() { return real.getLongValue(); }

    public void set(long value) { real.setLongValue(value); }

    public long g() { return real.getLongValue(); }
}

class MutableSnapshot extends Snapshot {
    public int pinningHandle;
    final OneArgFunction readObserver;
    final OneArgFunction writeObserver;
    int activeNested;

    public MutableSnapshot(int id, SnapshotIdSet invalid, OneArgFunction readObserver, OneArgFunction writeObserver) {
        super(id, invalid, null);
        this.readObserver = readObserver;
        this.writeObserver = writeObserver;
        this.pinningHandle = Snapshots.trackPinning(id);
    }

    MutableSnapshot(androidx.compose.runtime.snapshots.MutableSnapshot real, OneArgFunction readObserver, OneArgFunction writeObserver) {
        super(real.getId(), SnapshotIdSet.EMPTY, real);
        this.readObserver = readObserver;
        this.writeObserver = writeObserver;
        this.pinningHandle = Snapshots.trackPinning(id);
    }

    public OneArgFunction getReadObserver() { return readObserver; }

    public OneArgFunction getWriteObserver() { return writeObserver; }

    /**
     * Snapshots built with the id-only constructor have no runtime snapshot behind them, so apply
     * and nested snapshots throw here, and dispose and notifyObjectsInitialized do nothing.
     */
    private androidx.compose.runtime.snapshots.MutableSnapshot mutable() {
        if (real == null) throw new IllegalStateException("No runtime snapshot behind snapshot " + id);
        return (androidx.compose.runtime.snapshots.MutableSnapshot) real;
    }

    public ApplyResult apply() { return new ApplyResult(mutable().apply()); }

    @Override
    public void dispose() {
        synchronized (Snapshots.lock) {
            if (pinningHandle >= 0) {
                Snapshots.releasePinning(pinningHandle);
                pinningHandle = -1;
            }
        }
        super.dispose();
    }

    /**
     * These only count nested snapshots; the runtime's nestedDeactivated also rejects a count that
     * would go below zero.
     */
    public void nestedActivated() { activeNested++; }

    public void nestedDeactivated() { activeNested--; }

    // Objects created inside this snapshot count as initialized once it says so.
    public void notifyObjectsInitialized() {
        if (real != null) real.enter(() -> {
            androidx.compose.runtime.snapshots.Snapshot.Companion.notifyObjectsInitialized();
            return null;
        });
    }

    public Snapshot takeNestedSnapshot(OneArgFunction readObserver) {
        return new Snapshot(mutable().takeNestedSnapshot(observer(readObserver)));
    }

    public MutableSnapshot takeNestedMutableSnapshot(OneArgFunction readObserver, OneArgFunction writeObserver) {
        return new MutableSnapshot(mutable().takeNestedMutableSnapshot(observer(readObserver), observer(writeObserver)), readObserver, writeObserver);
    }
}

interface MutableState extends ValueState {
    void setValue(Object value);
}

class Snapshot {
    public final int id;
    final SnapshotIdSet invalid;
    public final androidx.compose.runtime.snapshots.Snapshot real;

    Snapshot(int id, SnapshotIdSet invalid, androidx.compose.runtime.snapshots.Snapshot real) {
        this.id = id;
        this.invalid = invalid;
        this.real = real;
    }

    Snapshot(androidx.compose.runtime.snapshots.Snapshot real) {
        this(real.getId(), SnapshotIdSet.EMPTY, real);
    }

    static Function1<Object, Unit> observer(OneArgFunction f) {
        return f == null ? null : x -> {
            f.invoke(x);
            return Unit.INSTANCE;
        };
    }

    public void dispose() {
        if (real != null) real.dispose();
    }
}

class ap {
    public final ProvidableCompositionLocal<Object> local;

    public ap(ProvidableCompositionLocal<Object> local) {
        this.local = local;
    }

    public ProvidedValue<Object> a(Object value) { return local.provides(value); }

    public ProvidedValue<Object> provides(Object value) { return local.provides(value); }
}

interface SnapshotMutableState extends MutableState {
    SnapshotPolicy d();
}

final class di0 implements Function2<androidx.compose.runtime.Composer, Integer, Unit> {
    public Object d;

    @SuppressWarnings("unchecked")
    @Override
    public Unit invoke(androidx.compose.runtime.Composer c, Integer changed) {
        Object block = d;
        if (block != null) ((Function2<Object, Object, Object>) block).invoke(Composer.of(c), changed);
        return Unit.INSTANCE;
    }

    public void c() { d = null; }
}

class gx extends StateCell {
    public gx(Boolean value) {
        super(value, SnapshotPolicy.STRUCTURAL);
    }
}

final class ComposableLambdaImpl implements TwoArgFunction, ThreeArgFunction, FunctionBase<Object> {
    public final ComposableLambda real;
    private final Block block;

    private ComposableLambdaImpl(ComposableLambda real, Block block) {
        this.real = real;
        this.block = block;
    }

    public static ComposableLambdaImpl remember(int key, Object block, Composer c) {
        Block b = new Block(block);
        ComposableLambdaImpl lambda = new ComposableLambdaImpl(ComposableLambdaKt.rememberComposableLambda(key, true, b, c.real, 0), b);
        c.sync();
        return lambda;
    }

    public static ComposableLambdaImpl instance(int key, Object block) {
        Block b = new Block(block);
        return new ComposableLambdaImpl(ComposableLambdaKt.composableLambdaInstance(key, true, b), b);
    }

    private static androidx.compose.runtime.Composer runtime(Object c) {
        return c instanceof Composer ? ((Composer) c).real : (androidx.compose.runtime.Composer) c;
    }

    @Override
    public int getArity() { return block.arity; }

    @Override
    public Object invoke(Object composer, Object changed) {
        block.arity = 2;
        Object r = real.invoke(runtime(composer), (Integer) changed);
        if (composer instanceof Composer) ((Composer) composer).sync();
        return r;
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        block.arity = 3;
        Object r = real.invoke(p1, runtime(composer), (Integer) changed);
        if (composer instanceof Composer) ((Composer) composer).sync();
        return r;
    }

    // The block the runtime calls with its own composer; hands the app's block the wrapper. The runtime's cast checks
    // the arity, so it follows the way the lambda was last invoked.
    @SuppressWarnings("unchecked")
    private static final class Block implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>, FunctionBase<Object> {
        private final Object body;
        int arity;

        Block(Object body) {
            this.body = body;
            this.arity = body instanceof Function2 ? 2 : 3;
        }

        @Override
        public int getArity() { return arity; }

        @Override
        public Object invoke(Object c, Object changed) {
            return ((Function2<Object, Object, Object>) body).invoke(Composer.of(c), changed);
        }

        @Override
        public Object invoke(Object p1, Object c, Object changed) {
            return ((Function3<Object, Object, Object, Object>) body).invoke(p1, Composer.of(c), changed);
        }
    }
}

class qe0 {
    public final CompositionLocalMap real;

    public qe0(CompositionLocalMap real) {
        this.real = real;
    }

    public Object get(ap key) { return real.get(key.local); }

    @Override
    public boolean equals(Object o) { return o instanceof qe0 && ((qe0) o).real.equals(real); }

    @Override
    public int hashCode() { return real.hashCode(); }
}
