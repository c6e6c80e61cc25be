// Stand-in for androidx.compose.runtime.MutableLongState; over the runtime's mutableLongStateOf.
package unnamed;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;

public class LongHolder {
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
