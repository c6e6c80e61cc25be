// Stand-in for Material3's LocalColorScheme and colour-token lookup (obfuscated).
package unnamed;

public final class hf {
    public static final LocalKey a = LocalKey.staticOf(gf::new);

    // ColorSchemeKeyTokens ordinals used here: 18 OnSurface, 19 OnSurfaceVariant, 31 Secondary, 38 SurfaceContainerHigh.
    public static long d(int token, di c) {
        gf s = (gf) c.k(a);
        switch (token) {
            case 18: return s.onSurface;
            case 19: return s.onSurfaceVariant;
            case 31: return s.secondary;
            case 38: return s.surfaceContainerHigh;
            default: throw new IllegalArgumentException("No colour for token " + token);
        }
    }
}
