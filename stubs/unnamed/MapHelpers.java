// Stand-in for kotlin.collections.MapsKt (mapCapacity, minus key).
package unnamed;

public final class MapHelpers {
    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    public static java.util.Map withoutKey(java.util.Map map, Object key) {
        return kotlin.collections.MapsKt.minus(map, key);
    }
}
