// Stand-in for Compose's Color (obfuscated): the boxed colour plus Black (b), Transparent (f) and copy(alpha) (b).
package unnamed;

public final class df extends ColorRef {
    public static final long b = argb(0xFF000000L);
    public static final long f = 0L;

    public df(long value) {
        super(value);
    }

    public static long b(float alpha, long color) {
        return withAlpha(alpha, color);
    }
}
