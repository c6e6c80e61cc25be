// Stand-ins for the runtime's snapshot globals and snapshot-creating lambdas; the real snapshots come from the runtime.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import kotlin.Unit;

final class ApplyResult {
    final androidx.compose.runtime.snapshots.SnapshotApplyResult real;

    ApplyResult(androidx.compose.runtime.snapshots.SnapshotApplyResult real) { this.real = real; }

    boolean getSucceeded() { return real.getSucceeded(); }

    void check() { real.check(); }
}

final class SnapshotIdSet {
    static final SnapshotIdSet EMPTY = new SnapshotIdSet(new TreeSet<>());
    final TreeSet<Integer> ids;

    SnapshotIdSet(TreeSet<Integer> ids) { this.ids = ids; }

    boolean get(int id) { return ids.contains(id); }

    SnapshotIdSet set(int id) {
        TreeSet<Integer> copy = new TreeSet<>(ids);
        copy.add(id);
        return new SnapshotIdSet(copy);
    }
}

final class SnapshotErrors {
    static void unsupported() {
        throw new UnsupportedOperationException("Nested snapshots of the global snapshot are not supported");
    }
}

final class Snapshots {
    static final Object lock = new Object();
    static final List<Object> globalWriteObservers = new ArrayList<>();
    static final Set<Integer> pinned = new TreeSet<>();
    static SnapshotIdSet open = SnapshotIdSet.EMPTY;
    static int nextHandle;

    // Advancing the global snapshot sends the pending apply notifications of the runtime's global snapshot.
    static void advanceGlobalSnapshot() {
        androidx.compose.runtime.snapshots.Snapshot.Companion.sendApplyNotifications();
    }

    /**
     * The id argument is ignored and only a running handle counter goes into pinned, unlike the
     * runtime, which pins the lowest id the snapshot still needs.
     */
    static int trackPinning(int id) {
        synchronized (lock) {
            pinned.add(nextHandle);
            return nextHandle++;
        }
    }

    static void releasePinning(int handle) {
        synchronized (lock) {
            pinned.remove(handle);
        }
    }

    /**
     * The id added to open is never taken out again by Snapshot.dispose, unlike the runtime, which
     * drops a snapshot from its open set when it closes.
     */
    static Object takeNewSnapshot(SnapshotBlocks block) {
        advanceGlobalSnapshot();
        Snapshot snapshot = (Snapshot) block.invoke(open);
        synchronized (lock) {
            open = open.set(snapshot.id);
        }
        return snapshot;
    }
}

// Calls every observer of the list (a copy, so observers may unregister while called).
final class ObserverLambdas implements OneArgFunction {
    final List<?> observers;
    final byte kind;

    ObserverLambdas(List<?> observers, byte kind) {
        this.observers = observers;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        List<Object> copy;
        synchronized (Snapshots.lock) {
            copy = new ArrayList<>(observers);
        }
        for (Object o : copy) ((OneArgFunction) o).invoke(state);
        return Unit.INSTANCE;
    }
}

// Creates a mutable snapshot with the captured read and write observers.
final class ObserverPairLambdas implements OneArgFunction {
    final OneArgFunction read;
    final OneArgFunction write;
    final byte kind;

    ObserverPairLambdas(OneArgFunction read, OneArgFunction write, byte kind) {
        this.read = read;
        this.write = write;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object invalid) {
        return new MutableSnapshot(androidx.compose.runtime.snapshots.Snapshot.Companion.takeMutableSnapshot(
            Snapshot.observer(read), Snapshot.observer(write)), read, write);
    }
}

// Kind 0: creates a read-only snapshot with the read observer. Kind 1: runs another creator under the lock.
final class SnapshotBlocks implements OneArgFunction {
    final Object data;
    final byte kind;

    SnapshotBlocks(Object data, byte kind) {
        this.data = data;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object invalid) {
        if (kind == 0) {
            // The invalid set passed in is ignored; the runtime's takeSnapshot works out its own.
            return new Snapshot(androidx.compose.runtime.snapshots.Snapshot.Companion.takeSnapshot(Snapshot.observer((OneArgFunction) data)));
        }
        synchronized (Snapshots.lock) {
            return ((OneArgFunction) data).invoke(invalid);
        }
    }
}
