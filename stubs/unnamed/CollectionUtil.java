// Stand-in for kotlin.collections.CollectionsKt.sortedWith.
package unnamed;

public final class CollectionUtil extends CollectionHelpers {
}
