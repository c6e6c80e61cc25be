// Stand-in for Material3's CircularProgressIndicator: a "progress" node.
package unnamed;

public final class qh0 {
    public static void a(o70 modifier, long color, float strokeWidth, long trackColor, int strokeCap, di c, int changed) {
        UiModifier m = modifier == null ? EmptyModifier.INSTANCE : (UiModifier) modifier;
        ScreenNode.emit(c, "progress", m, null, null);
    }
}
