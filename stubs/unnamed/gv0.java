// Stand-in for Material3's Text (obfuscated); forwards to TextViews.Text.
package unnamed;

public final class gv0 {
    public static void b(String text, o70 modifier, long color, long fontSize, WeightValue fontWeight, long letterSpacing,
            TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyleSpec style, di c, int changed, int changed1, int mask) {
        TextViews.Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, c, changed, changed1, mask);
    }
}
