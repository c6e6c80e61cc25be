// Stand-in for androidx.compose.runtime.SnapshotMutationPolicy constants; delegates to the runtime's policies.
package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class SnapshotPolicy implements SnapshotMutationPolicy<Object> {
    public static final SnapshotPolicy STRUCTURAL = new SnapshotPolicy(SnapshotStateKt.structuralEqualityPolicy());
    public static final SnapshotPolicy REFERENTIAL = new SnapshotPolicy(SnapshotStateKt.referentialEqualityPolicy());
    public static final SnapshotPolicy NEVER_EQUAL = new SnapshotPolicy(SnapshotStateKt.neverEqualPolicy());
    public final SnapshotMutationPolicy<Object> real;

    private SnapshotPolicy(SnapshotMutationPolicy<Object> real) {
        this.real = real;
    }

    @SuppressWarnings("unchecked")
    static SnapshotPolicy from(Object policy) {
        if (policy instanceof SnapshotPolicy) return (SnapshotPolicy) policy;
        if (policy instanceof SnapshotMutationPolicy) return new SnapshotPolicy((SnapshotMutationPolicy<Object>) policy);
        // Anything that is not a policy, null included, becomes structural equality, which is also
        // mutableStateOf's default in Compose.
        return STRUCTURAL;
    }

    @Override
    public boolean equivalent(Object a, Object b) { return real.equivalent(a, b); }

    @Override
    public Object merge(Object previous, Object current, Object applied) { return real.merge(previous, current, applied); }
}
