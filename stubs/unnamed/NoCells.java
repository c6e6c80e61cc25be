// Stand-in for kotlin.collections.EmptySet.
package unnamed;

public final class NoCells {
    public static final java.util.Set EMPTY = EmptyCollections.SET;
}
