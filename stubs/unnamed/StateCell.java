// Stand-in for the runtime's snapshot mutable state: the one state cell, over the runtime's mutableStateOf.
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

public class StateCell implements SnapshotMutableState, ValueState {
    public final androidx.compose.runtime.MutableState<Object> real;
    public final SnapshotPolicy policy;

    public StateCell(Object value, Object policy) {
        this.policy = SnapshotPolicy.from(policy);
        this.real = SnapshotStateKt.mutableStateOf(value, this.policy);
    }

    @Override
    public Object getValue() { return real.getValue(); }

    @Override
    public void setValue(Object value) { real.setValue(value); }

    @Override
    public SnapshotPolicy d() { return policy; }

    /**
     * Reads through getValue, so a snapshot read is recorded, which the runtime's own toString
     * avoids.
     */
    @Override
    public String toString() { return "StateCell(" + real.getValue() + ")"; }
}
