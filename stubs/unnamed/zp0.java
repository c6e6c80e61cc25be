// Stand-in for Material3's shape tokens: 1 = ExtraLarge (28 dp, dialogs), 5 = Full (circle, icon buttons).
package unnamed;

public final class zp0 {
    private static final vp0 EXTRA_LARGE = new vp0(28f);

    public static vp0 a(int token, di c) {
        switch (token) {
            case 1: return EXTRA_LARGE;
            case 5: return vp0.CIRCLE;
            default: throw new IllegalArgumentException("No shape for token " + token);
        }
    }
}
