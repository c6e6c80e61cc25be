// Stand-in for Material3's minimumInteractiveComponentSize element: at least 48 x 48 dp.
package androidx.compose.material3;

import unnamed.ModElement;
import unnamed.UiModifier;

public final class MinimumInteractiveModifier {
    public static final UiModifier a = new ModElement("minSize", null, 48f, 48f, 0f, 0f, true);
}
