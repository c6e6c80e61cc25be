// Stand-in for library pieces R8 grouped: Button (b), OutlinedButton (f), clip (m), RectangleShape (o), Animatable (a).
package unnamed;

public final class qk {
    public static final vp0 o = vp0.RECTANGLE;

    public static void b(bu onClick, o70 modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object contentPadding, Object content, di c, int changed, int mask) {
        Buttons.FilledButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, c, changed, mask);
    }

    public static void f(bu onClick, o70 modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object content, di c, int changed) {
        Buttons.OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, content, c, changed);
    }

    public static UiModifier m(o70 modifier, vp0 shape) {
        return ((UiModifier) modifier).then(ModElement.of("clip", shape));
    }

    public static Object a(float initial) {
        return new FloatAnimatable(initial);
    }
}
