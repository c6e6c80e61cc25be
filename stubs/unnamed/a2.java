// Stand-in for Material3's AlertDialog: a "dialog" node (data = onDismiss) holding title, text, confirm and dismiss.
package unnamed;

import kotlin.Unit;

public final class a2 {
    public static void c(bu onDismiss, ih confirmButton, o70 modifier, fu dismissButton, fu title, fu text, vp0 shape,
            long containerColor, long iconColor, long titleColor, long textColor, nm properties, di c, int changed, int mask) {
        UiModifier m = modifier == null ? EmptyModifier.INSTANCE : (UiModifier) modifier;
        ScreenNode.emit(c, "dialog", androidx.compose.foundation.a.a(m, containerColor, shape), n -> n.data = onDismiss, () -> {
            part(c, 1, title, titleColor);
            part(c, 2, text, textColor);
            part(c, 3, confirmButton, ColorRef.UNSPECIFIED);
            part(c, 4, dismissButton, ColorRef.UNSPECIFIED);
        });
    }

    // Each slot sits in its own group, as it may be absent; title and text get their content colour.
    private static void part(di c, int key, Object slot, long color) {
        c.startReplaceGroup(key);
        if (slot != null && color == ColorRef.UNSPECIFIED) {
            Buttons.slot(slot, null, c);
        } else if (slot != null) {
            kotlin.jvm.functions.Function2<Object, Object, Object> inner = (cc, ch) -> {
                Buttons.slot(slot, null, Composer.of(cc));
                return Unit.INSTANCE;
            };
            a4.c(gj.a.a(new df(color)), inner, c, 0);
        }
        c.endReplaceGroup();
    }
}
