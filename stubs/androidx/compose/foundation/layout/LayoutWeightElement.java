// Stand-in for Compose foundation's LayoutWeightElement (Row/Column weight).
package androidx.compose.foundation.layout;

import unnamed.ModElement;

public final class LayoutWeightElement extends ModElement {
    public LayoutWeightElement(float weight, boolean fill) {
        super("weight", null, weight, 0f, 0f, 0f, fill);
    }
}
