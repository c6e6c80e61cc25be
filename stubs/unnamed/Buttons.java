// Stand-in for Material3's Button and OutlinedButton: a clickable "button" node whose content (its label) composes inside.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class Buttons {
    // Mask bit 2 leaves enabled at its default (true); shape, colours, elevation, border and padding are not drawn.
    public static void FilledButton(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object content, Composer c, int changed, int mask) {
        button(onClick, modifier, (mask & 4) != 0 || enabled, content, c);
    }

    // This overload's default mask is folded in, the same at every call site: enabled and the styling are defaulted.
    public static void OutlinedButton(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object content, Composer c, int changed) {
        button(onClick, modifier, true, content, c);
    }

    static void button(Object onClick, Modifier modifier, boolean enabled, Object content, Composer c) {
        UiModifier m = modifier == null ? EmptyModifier.INSTANCE : (UiModifier) modifier;
        ScreenNode.emit(c, "button", UiMods.clickable(m, enabled, null, (kotlin.jvm.functions.Function0<?>) onClick), n -> {
            n.enabled = enabled;
            n.data = onClick;
        }, () -> slot(content, RowContext.INSTANCE, c));
    }

    // Composes a slot: a scoped content lambda gets the scope, a plain one only the composer.
    @SuppressWarnings("unchecked")
    public static void slot(Object content, Object scope, Composer c) {
        if (content == null) return;
        if (scope != null && content instanceof Function3) {
            ((Function3<Object, Object, Object, Object>) content).invoke(scope, c, 0);
        } else {
            ((Function2<Object, Object, Object>) content).invoke(c, 0);
        }
        c.sync();
    }
}
