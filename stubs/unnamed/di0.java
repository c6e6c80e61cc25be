// Stand-in for the runtime's recompose scope as the decompiled code sees it: holds the restart block d.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class di0 implements Function2<androidx.compose.runtime.Composer, Integer, Unit> {
    public Object d;

    @SuppressWarnings("unchecked")
    @Override
    public Unit invoke(androidx.compose.runtime.Composer c, Integer changed) {
        Object block = d;
        if (block != null) ((Function2<Object, Object, Object>) block).invoke(Composer.of(c), changed);
        return Unit.INSTANCE;
    }

    public void c() { d = null; }
}
