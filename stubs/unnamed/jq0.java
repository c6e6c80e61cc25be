// Stand-in for Compose's Size unpacking (d width, b height).
package unnamed;

public final class jq0 {
    public static float d(long size) {
        return SizeValue.high(size);
    }

    public static float b(long size) {
        return SizeValue.low(size);
    }
}
