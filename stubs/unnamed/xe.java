// Stand-in for kotlin.collections.CollectionsKt (c0 joinToString, j0 sortedWith, k0 toList).
package unnamed;

public final class xe extends CollectionHelpers {
    public static String c0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static java.util.List j0(Iterable items, java.util.Comparator comparator) {
        return sortedWith(items, comparator);
    }

    public static java.util.List k0(Iterable items) {
        return toList(items);
    }
}
