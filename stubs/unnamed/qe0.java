// Stand-in for the composer's current CompositionLocal map; wraps the runtime's CompositionLocalMap.
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

public class qe0 {
    public final CompositionLocalMap real;

    public qe0(CompositionLocalMap real) {
        this.real = real;
    }

    public Object get(ap key) { return real.get(key.local); }

    @Override
    public boolean equals(Object o) { return o instanceof qe0 && ((qe0) o).real.equals(real); }

    @Override
    public int hashCode() { return real.hashCode(); }
}
