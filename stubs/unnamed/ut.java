// Stand-in for Compose's FontWeight companion (obfuscated): i = SemiBold.
package unnamed;

public final class ut {
    public static final WeightValue i = WeightValue.STRONG;
}
