/*
 * The process-wide root snapshot. It is built with the global write observers combined into one,
 * advances the global snapshot when objects finish initializing, and hands out nested read-only or
 * mutable snapshots through Snapshots.takeNewSnapshot. It cannot be applied, and nested activation
 * calls are rejected through SnapshotErrors. Dispose only releases its pinning handle under the
 * shared snapshot lock.
 */
package unnamed;

import java.util.List;

public final class GlobalSnapshot extends MutableSnapshot {
    @Override
    public final void notifyObjectsInitialized() {
        Snapshots.advanceGlobalSnapshot();
    }

    public GlobalSnapshot(int i, SnapshotIdSet invalid) {
        // No read observer is passed; writes go to the observer built from the global list.
        super(i, invalid, null, globalWriteObserver());
    }

    // A single registered observer is used as is; otherwise the list is wrapped into one observer.
    private static OneArgFunction globalWriteObserver() {
        OneArgFunction observer;
        // The observer list is read under Snapshots.lock, so it cannot change while the observer
        // is chosen.
        synchronized (Snapshots.lock) {
            List observers = Snapshots.globalWriteObservers;
            observer = (OneArgFunction) (observers.size() == 1 ? observers.get(0) : null);
            if (observer == null) {
                observer = new ObserverLambdas(observers, (byte) 0);
            }
        }
        return observer;
    }

    @Override
    public final void dispose() {
        synchronized (Snapshots.lock) {
            // A negative handle marks it released, so a second dispose does nothing.
            if (this.pinningHandle >= 0) {
                Snapshots.releasePinning(this.pinningHandle);
                this.pinningHandle = -1;
            }
        }
    }

    @Override
    public final void nestedDeactivated() {
        SnapshotErrors.unsupported();
        throw null;
    }

    @Override
    public final void nestedActivated() {
        SnapshotErrors.unsupported();
        throw null;
    }

    @Override
    public final Snapshot takeNestedSnapshot(OneArgFunction readObserver) {
        // The read observer is wrapped twice, as kind 0 and then kind 1, to form the block handed
        // to takeNewSnapshot.
        SnapshotBlocks block = new SnapshotBlocks(readObserver, (byte) 0);
        return (Snapshot) Snapshots.takeNewSnapshot(new SnapshotBlocks(block, (byte) 1));
    }

    @Override
    public final MutableSnapshot takeNestedMutableSnapshot(OneArgFunction readObserver, OneArgFunction writeObserver) {
        ObserverPairLambdas observers = new ObserverPairLambdas(readObserver, writeObserver, (byte) 0);
        return (MutableSnapshot) (Snapshot) Snapshots.takeNewSnapshot(new SnapshotBlocks(observers, (byte) 1));
    }

    @Override
    public final ApplyResult apply() {
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }
}
