// Stand-in for androidx.compose.runtime.snapshots.Snapshot; wraps a real runtime snapshot (none for the global one).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class Snapshot {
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
