// Stand-in for AnimatedVisibility: its content is composed, inside a "box" node, only while visible (no animation).
package androidx.compose.animation;

import unnamed.Modifier;
import unnamed.Composer;

public final class AnimatedVisibilityKt {
    public static final AnimatedVisibilityKt SCOPE = new AnimatedVisibilityKt();

    public static void b(boolean visible, Modifier modifier, Object enter, Object exit, String label, Object content, Composer c, int changed) {
        c.startReplaceGroup(visible ? 1 : 2);
        if (visible) {
            unnamed.UiModifier m = modifier == null ? unnamed.EmptyModifier.INSTANCE : (unnamed.UiModifier) modifier;
            unnamed.ScreenNode.emit(c, "box", m, null, () -> unnamed.Buttons.slot(content, SCOPE, c));
        }
        c.endReplaceGroup();
    }
}
