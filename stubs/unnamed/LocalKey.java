// Stand-in for a CompositionLocal key under its readable name (same as ap).
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

public class LocalKey extends ap {
    public LocalKey(ProvidableCompositionLocal<Object> local) {
        super(local);
    }

    public static LocalKey staticOf(Function0<?> defaultValue) {
        return new LocalKey(CompositionLocalKt.<Object>staticCompositionLocalOf(defaultValue::invoke));
    }

    public static LocalKey dynamicOf(Function0<?> defaultValue) {
        return new LocalKey(CompositionLocalKt.<Object>compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), defaultValue::invoke));
    }
}
