// Stand-in for Compose's graphicsLayer(block) modifier factory.
package androidx.compose.ui.graphics;

import kotlin.jvm.functions.Function1;
import unnamed.UiModifier;
import unnamed.UiMods;
import unnamed.o70;

public final class a {
    public static UiModifier a(o70 modifier, Function1 block) {
        return UiMods.graphicsLayer((UiModifier) modifier, block);
    }
}
