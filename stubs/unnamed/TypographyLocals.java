// Stand-in for Material3's LocalTypography (readable name).
package unnamed;

public final class TypographyLocals {
    public static final LocalKey localTypography = ey0.a;
}
