// Stand-in for Material3's LocalTypography (obfuscated).
package unnamed;

public final class ey0 {
    public static final LocalKey a = LocalKey.staticOf(dy0::new);
}
