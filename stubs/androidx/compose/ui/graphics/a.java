// Stand-in for Compose's graphicsLayer(block) modifier factory.
package androidx.compose.ui.graphics;

import unnamed.UiModifier;
import unnamed.UiMods;
import unnamed.du;
import unnamed.o70;

public final class a {
    public static UiModifier a(o70 modifier, du block) {
        return UiMods.graphicsLayer((UiModifier) modifier, block);
    }
}
