// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault (V).
package unnamed;

public final class ye extends SizeHelpers {
    public static int V(Iterable iterable) {
        return collectionSizeOrDefault(iterable);
    }
}
