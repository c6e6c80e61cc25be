// Stand-in for kotlin.collections.EmptyList/EmptyMap/EmptySet.
package unnamed;

public class EmptyCollections {
    public static final java.util.List LIST = kotlin.collections.CollectionsKt.emptyList();
    public static final java.util.Map MAP = kotlin.collections.MapsKt.emptyMap();
    public static final java.util.Set SET = kotlin.collections.SetsKt.emptySet();
}
