// Stand-in for androidx.compose.runtime.snapshots.MutableSnapshot; GlobalSnapshot extends it, nested ones wrap real snapshots.
package unnamed;

public class MutableSnapshot extends Snapshot {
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
