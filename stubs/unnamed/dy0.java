// Stand-in for Material3's Typography (obfuscated): the same styles under R8's letters.
package unnamed;

public final class dy0 extends Typography {
    public final uv0 e = headlineMedium, h = titleMedium, j = bodyLarge, k = bodyMedium, n = labelMedium, o = labelSmall;
}
