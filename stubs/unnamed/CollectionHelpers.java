// Stand-in for kotlin.collections.CollectionsKt helpers.
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public class CollectionHelpers {
    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static java.util.Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    public static Object firstOrNull(List items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static Object firstMatching(Iterable items, Function1 predicate) {
        for (Object item : items) {
            if (Boolean.TRUE.equals(predicate.invoke(item))) {
                return item;
            }
        }
        return null;
    }

    // The list with the element appended (Kotlin's list + element).
    public static List filter(Collection items, Object element) {
        return CollectionsKt.plus(items, element);
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    // joinToString with the compiled default mask: bit 1 prefix, 2 postfix, 3 limit, 4 truncated, 5 transform.
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        Function1 text = (mask & 32) != 0 || transform == null ? null : (Function1<Object, CharSequence>) item -> {
            Object value = transform.invoke(item);
            return value instanceof CharSequence ? (CharSequence) value : String.valueOf(value);
        };
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 || prefix == null ? "" : prefix,
                (mask & 4) != 0 || postfix == null ? "" : postfix, -1, "...", text);
    }
}
