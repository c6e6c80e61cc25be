// Stand-in for Compose UI's Modifier: an immutable list of elements.
package unnamed;

import java.util.List;

public interface Modifier {
    List<ModElement> elements();

    /**
     * Casts this to UiModifier, unlike Compose's then, which accepts any Modifier.
     */
    default Modifier h(Modifier other) {
        return ((UiModifier) this).then(other);
    }

    default Object c(Object initial, kotlin.jvm.functions.Function2<Object, Object, Object> op) {
        Object acc = initial;
        for (ModElement e : elements()) acc = op.invoke(acc, e);
        return acc;
    }

    default boolean e(kotlin.jvm.functions.Function1<Object, Object> predicate) {
        for (ModElement e : elements()) if (!Boolean.TRUE.equals(predicate.invoke(e))) return false;
        return true;
    }
}
