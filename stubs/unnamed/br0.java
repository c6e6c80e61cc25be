// Stand-in for androidx.compose.runtime.snapshots.SnapshotMutableState: a mutable state with its policy d().
package unnamed;

public interface br0 extends MutableState {
    SnapshotPolicy d();
}
