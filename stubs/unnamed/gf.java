// Stand-in for Material3's ColorScheme (obfuscated): p surface, r surfaceVariant, s onSurfaceVariant, O cached icon-button colours.
package unnamed;

public final class gf extends ColorScheme {
    public final long p = surface, r = surfaceVariant, s = onSurfaceVariant;
    public qw O;
}
