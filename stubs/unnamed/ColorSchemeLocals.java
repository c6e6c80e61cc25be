// Stand-in for Material3's LocalColorScheme (readable name).
package unnamed;

public final class ColorSchemeLocals {
    public static final LocalKey localColorScheme = hf.a;
}
