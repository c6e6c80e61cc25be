// Stand-in for Compose foundation's FillElement (fillMaxWidth/Height/Size).
package androidx.compose.foundation.layout;

import unnamed.ModElement;

public final class FillElement extends ModElement {
    public FillElement(String kind, float fraction) {
        super(kind, null, fraction, 0f, 0f, 0f, true);
    }
}
