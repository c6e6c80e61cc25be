// Stand-in for Material3's Text: emits a "text" node holding the string and its resolved style.
package unnamed;

public final class TextViews {
    // Mask bits follow Material3 Text's full parameter list: 1 modifier, 2 color, 3 fontSize, 5 fontWeight,
    // 7 letterSpacing, 9 textAlign, 10 lineHeight, 11 overflow, 12 softWrap, 13 maxLines, 14 minLines, 16 style.
    // Layout is not computed, so overflow, wrapping and line limits only pass through.
    public static void Text(String text, o70 modifier, long color, long fontSize, WeightValue fontWeight, long letterSpacing,
            TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyleSpec style, Composer c, int changed, int changed1, int mask) {
        UiModifier m = (mask & 2) != 0 || modifier == null ? EmptyModifier.INSTANCE : (UiModifier) modifier;
        if ((mask & 4) != 0) color = ColorRef.UNSPECIFIED;
        if ((mask & 8) != 0) fontSize = 0L;
        if ((mask & 1024) != 0) lineHeight = 0L;
        TextStyleSpec base = (mask & 65536) != 0 || style == null ? new TextStyleSpec(ColorRef.UNSPECIFIED, 0L, null, 0L, null) : style;
        if (color == ColorRef.UNSPECIFIED && base.c == ColorRef.UNSPECIFIED) color = ((df) c.consume(gj.a)).a;
        TextStyleSpec resolved = base.merge(color, fontSize, (mask & 32) != 0 ? null : fontWeight, lineHeight, (mask & 512) != 0 ? null : textAlign);
        String shown = text == null ? "" : text;
        ScreenNode.emit(c, "text", m, n -> {
            n.text = shown;
            n.data = resolved;
        }, null);
    }
}
