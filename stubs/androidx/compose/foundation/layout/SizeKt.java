// Stand-in for Compose foundation's size modifier factories and fill elements.
package androidx.compose.foundation.layout;

import unnamed.ModElement;
import unnamed.Modifier;
import unnamed.UiModifier;

/**
 * Records fixed size, height and maximum-width elements; here widthIn ignores its mask and keeps
 * no minimum.
 */
public final class SizeKt {
    public static final FillElement a = new FillElement("fillWidth", 1f);
    public static final FillElement b = new FillElement("fillHeight", 1f);
    public static final FillElement c = new FillElement("fillSize", 1f);

    private SizeKt() {
    }

    public static UiModifier b(Modifier m, float height) {
        return ((UiModifier) m).then(new ModElement("height", null, height, height, 0f, 0f, true));
    }

    public static UiModifier d(Modifier m, float size) {
        return g(m, size, size);
    }

    public static UiModifier g(Modifier m, float width, float height) {
        return ((UiModifier) m).then(new ModElement("size", null, width, height, 0f, 0f, true));
    }

    // widthIn(max = width); mask bit 1 leaves the minimum unspecified.
    public static UiModifier h(Modifier m, float width, int mask) {
        return ((UiModifier) m).then(new ModElement("widthMax", null, width, 0f, 0f, 0f, true));
    }
}
