// Stand-in for androidx.compose.runtime.MutableIntState; over the runtime's mutableIntStateOf.
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public class IntState {
    public final MutableIntState real;

    public IntState(int value) {
        real = SnapshotIntStateKt.mutableIntStateOf(value);
    }

    public int getIntValue() { return real.getIntValue(); }

    public void setIntValue(int value) { real.setIntValue(value); }
}
