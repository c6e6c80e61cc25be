// Stand-in for Compose foundation's padding modifier factories.
package androidx.compose.foundation.layout;

import unnamed.ModElement;
import unnamed.Modifier;
import unnamed.UiModifier;

/**
 * Builds padding elements, with masked sides as zero; unlike Compose, this stub does not reject
 * negative padding.
 */
public final class PaddingKt {
    private PaddingKt() {
    }

    public static UiModifier f(Modifier m, float start, float top, float end, float bottom, int mask) {
        return ((UiModifier) m).then(new ModElement("padding", null, (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top,
                (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom, true));
    }

    public static UiModifier c(Modifier m, float all) {
        return f(m, all, all, all, all, 0);
    }

    public static UiModifier d(Modifier m, float horizontal, float vertical) {
        return f(m, horizontal, vertical, horizontal, vertical, 0);
    }

    public static UiModifier e(Modifier m, float horizontal, float vertical, int mask) {
        float h = (mask & 1) != 0 ? 0f : horizontal, v = (mask & 2) != 0 ? 0f : vertical;
        return f(m, h, v, h, v, 0);
    }
}
