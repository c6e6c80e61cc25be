// Stand-in for kotlin.collections.EmptyMap.
package unnamed;

public final class EmptyPlacements {
    public static final java.util.Map EMPTY = EmptyCollections.MAP;
}
