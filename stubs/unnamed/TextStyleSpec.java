// Stand-in for Compose's TextStyle: colour, font size (TextUnit, 0 = unspecified), weight, line height, alignment.
package unnamed;

public class TextStyleSpec extends uk0 {
    public final long fontSize, lineHeight;
    public final WeightValue fontWeight;
    public final TextAlignment textAlign;

    public TextStyleSpec(long color, long fontSize, WeightValue fontWeight, long lineHeight, TextAlignment textAlign) {
        super(color);
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.lineHeight = lineHeight;
        this.textAlign = textAlign;
    }

    // The other style's set values win, as in TextStyle.merge.
    public TextStyleSpec merge(long color, long fontSize, WeightValue weight, long lineHeight, TextAlignment align) {
        return new TextStyleSpec(color != ColorRef.UNSPECIFIED ? color : c, fontSize != 0L ? fontSize : this.fontSize,
                weight != null ? weight : fontWeight, lineHeight != 0L ? lineHeight : this.lineHeight, align != null ? align : textAlign);
    }

    @Override
    public String toString() {
        return "TextStyle(" + ColorRef.hex(c) + (fontSize != 0L ? ", " + Units.value(fontSize) + "sp" : "")
                + (fontWeight != null ? ", " + fontWeight : "") + (textAlign != null ? ", " + textAlign : "") + ")";
    }
}
