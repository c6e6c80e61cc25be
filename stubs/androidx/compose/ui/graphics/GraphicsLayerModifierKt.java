// Stand-in for Compose's graphicsLayer(block) modifier factory.
package androidx.compose.ui.graphics;

import kotlin.jvm.functions.Function1;
import unnamed.Modifier;
import unnamed.UiModifier;
import unnamed.UiMods;

/**
 * Hands the graphicsLayer block to UiMods.
 */
public final class GraphicsLayerModifierKt {
    public static UiModifier a(Modifier modifier, Function1 block) {
        return UiMods.graphicsLayer((UiModifier) modifier, block);
    }
}
