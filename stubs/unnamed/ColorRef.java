// Stand-in for Compose's Color value class (boxed). Colours are longs packed as Compose does: ARGB << 32, 16 = Unspecified.
package unnamed;

public class ColorRef {
    public static final long UNSPECIFIED = 16L;
    public final long a;

    public ColorRef(long value) {
        this.a = value;
    }

    public static long argb(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    public static float alpha(long color) {
        return ((color >>> 56) & 0xFF) / 255f;
    }

    public static long withAlpha(float alpha, long color) {
        if (color == UNSPECIFIED) return color;
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return (a << 56) | (color & 0x00FFFFFF00000000L);
    }

    public static String hex(long color) {
        return color == UNSPECIFIED ? "unspecified" : String.format("#%08X", toArgb(color));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ColorRef && ((ColorRef) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return "Color(" + hex(a) + ")";
    }
}
