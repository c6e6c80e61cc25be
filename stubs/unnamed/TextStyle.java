// Stand-in for Compose's TextStyle (ContentLambdas' name).
package unnamed;

public class TextStyle extends TextStyleSpec {
    public TextStyle(long color, long fontSize, WeightValue fontWeight, long lineHeight, TextAlignment textAlign) {
        super(color, fontSize, fontWeight, lineHeight, textAlign);
    }
}
