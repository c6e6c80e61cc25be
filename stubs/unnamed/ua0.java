// Stand-in for Compose's Offset unpacking (d x, e y).
package unnamed;

public final class ua0 {
    public static float d(long offset) {
        return SizeValue.high(offset);
    }

    public static float e(long offset) {
        return SizeValue.low(offset);
    }
}
