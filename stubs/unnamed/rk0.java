// Stand-in for Material3's ripple(): b = LocalRippleConfiguration; a(...) gives the ripple indication (an rk0).
package unnamed;

public final class rk0 {
    public static final LocalKey b = LocalKey.dynamicOf(() -> new nk0(ColorRef.UNSPECIFIED));
    public final long color;

    private rk0(long color) {
        this.color = color;
    }

    public static Object a(di c, int changed, int mask) {
        nk0 config = (nk0) c.k(b);
        return new rk0(config != null && config.a != ColorRef.UNSPECIFIED ? config.a : ((df) c.k(gj.a)).a);
    }

    @Override
    public String toString() {
        return "ripple " + ColorRef.hex(color);
    }
}
