// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault.
package unnamed;

public class SizeHelpers {
    public static int collectionSizeOrDefault(Iterable iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
