// Stand-in for Compose foundation's background and clickable modifier factories.
package androidx.compose.foundation;

import unnamed.ModElement;
import unnamed.Modifier;
import unnamed.UiModifier;

public final class a {
    private a() {
    }

    public static UiModifier a(Modifier modifier, long color, Object shape) {
        return ((UiModifier) modifier).then(new ModElement("background", shape, 0f, 0f, 0f, 0f, true).withColor(color));
    }

    // Mask bit 4 leaves enabled at its default (true); the indication, when null, is the default IndicationSource one.
    public static UiModifier c(Modifier modifier, Object interactionSource, Object indication, boolean enabled, Object role, kotlin.jvm.functions.Function0<?> onClick, int mask) {
        ModElement click = new ModElement("clickable", onClick, 0f, 0f, 0f, 0f, (mask & 4) != 0 || enabled);
        click.extra = indication;
        return ((UiModifier) modifier).then(click);
    }
}
