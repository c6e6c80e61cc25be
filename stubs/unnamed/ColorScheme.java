// Stand-in for Material3's ColorScheme (light baseline values of the roles this app uses).
package unnamed;

public class ColorScheme {
    public final long primary = ColorRef.argb(0xFF6750A4L), onPrimary = ColorRef.argb(0xFFFFFFFFL);
    public final long secondary = ColorRef.argb(0xFF625B71L), onSecondary = ColorRef.argb(0xFFFFFFFFL);
    public final long surface = ColorRef.argb(0xFFFEF7FFL), onSurface = ColorRef.argb(0xFF1D1B20L);
    public final long surfaceVariant = ColorRef.argb(0xFFE7E0ECL), onSurfaceVariant = ColorRef.argb(0xFF49454FL);
    public final long surfaceContainerHigh = ColorRef.argb(0xFFECE6F0L), outline = ColorRef.argb(0xFF79747EL);
    public final long error = ColorRef.argb(0xFFB3261EL), onError = ColorRef.argb(0xFFFFFFFFL);

    // contentColorFor: the "on" colour of a role, else unspecified.
    public long contentFor(long background) {
        if (background == primary) return onPrimary;
        if (background == secondary) return onSecondary;
        if (background == surface || background == surfaceContainerHigh) return onSurface;
        if (background == surfaceVariant) return onSurfaceVariant;
        if (background == error) return onError;
        return ColorRef.UNSPECIFIED;
    }
}
