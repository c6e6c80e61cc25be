// Stand-in for Compose's FontWeight companion (readable name).
package unnamed;

public final class FontWeight {
    public static final WeightValue semiBold = WeightValue.STRONG;
}
