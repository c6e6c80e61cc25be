// Stand-in for Material3's Icon: paints the image through VectorIconPainter and emits an "icon" node named after it.
package unnamed;

public final class IconViews {
    // Mask bit 2 leaves the modifier at its default, bit 3 the tint (LocalContentColor).
    public static void Icon(VectorImage image, String description, o70 modifier, long tint, Composer c, int changed, int mask) {
        UiModifier m = (mask & 4) != 0 || modifier == null ? EmptyModifier.INSTANCE : (UiModifier) modifier;
        if ((mask & 8) != 0) tint = ((df) c.consume(gj.a)).a;
        ColorFilter filter = tint == ColorRef.UNSPECIFIED ? null : ColorFilter.tint(tint);
        androidx.compose.runtime.Composer r = c.real;
        Object kept = r.rememberedValue();
        VectorIconPainter painter;
        if (kept instanceof VectorIconPainter && ((VectorIconPainter) kept).painterNode.root == image.root) {
            painter = (VectorIconPainter) kept;
        } else {
            painter = new VectorIconPainter(image.root);
            painter.size.setValue(new SizeValue(SizeValue.pack(image.defaultWidth, image.defaultHeight)));
            painter.rtl.setValue(image.autoMirror);
            r.updateRememberedValue(painter);
        }
        c.sync();
        float density = ScreenNode.density();
        long size = painter.getIntrinsicSize();
        DrawScope scope = new DrawScope(jq0.d(size) * density, jq0.b(size) * density);
        painter.draw(scope, 1f, filter);
        UiModifier sized = m.then(UiMods.size(EmptyModifier.INSTANCE, image.defaultWidth, image.defaultHeight));
        ScreenNode.emit(c, "icon", sized, n -> {
            n.text = image.name;
            n.icon = image.name;
            n.description = description;
            n.data = scope;
        }, null);
    }
}
