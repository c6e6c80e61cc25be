// Stand-in for a CompositionLocal key (ProvidableCompositionLocal); wraps the runtime's own.
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;

public class ap {
    public final ProvidableCompositionLocal<Object> local;

    public ap(ProvidableCompositionLocal<Object> local) {
        this.local = local;
    }

    public ProvidedValue<Object> a(Object value) { return local.provides(value); }

    public ProvidedValue<Object> provides(Object value) { return local.provides(value); }
}
