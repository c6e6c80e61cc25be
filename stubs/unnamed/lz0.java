// Stand-in for Compose's vector default fill type holder (obfuscated).
package unnamed;

public final class lz0 {
    public static final int a = VectorDefaults.defaultFillType;
}
