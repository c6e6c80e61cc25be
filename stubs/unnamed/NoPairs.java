// Stand-in for kotlin.collections.EmptyList.
package unnamed;

public final class NoPairs {
    public static final java.util.List EMPTY = EmptyCollections.LIST;
}
