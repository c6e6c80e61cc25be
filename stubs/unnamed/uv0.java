// Stand-in for Compose's TextStyle (obfuscated); Typography's styles are built as this, so they fit every name.
package unnamed;

public final class uv0 extends TextStyle {
    public uv0(long color, long fontSize, WeightValue fontWeight, long lineHeight, TextAlignment textAlign) {
        super(color, fontSize, fontWeight, lineHeight, textAlign);
    }

    static uv0 of(float sizeSp, float lineHeightSp, WeightValue weight) {
        return new uv0(ColorRef.UNSPECIFIED, Units.sp(sizeSp), weight, Units.sp(lineHeightSp), null);
    }
}
