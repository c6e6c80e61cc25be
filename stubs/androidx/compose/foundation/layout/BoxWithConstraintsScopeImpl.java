// Stand-in for Compose foundation's BoxWithConstraintsScope: density a, constraints b.
package androidx.compose.foundation.layout;

import unnamed.Constraints;
import unnamed.ScreenDensity;
import unnamed.UiModifier;

public class BoxWithConstraintsScopeImpl {
    public final ScreenDensity a;
    public final Constraints b;

    public BoxWithConstraintsScopeImpl(ScreenDensity density, Constraints constraints) {
        this.a = density;
        this.b = constraints;
    }

    // BoxScope.align: content alignment is not laid out here, so the modifier passes through.
    public UiModifier a(UiModifier modifier) {
        return modifier;
    }

    public float b() {
        return a.toDp(b.getMaxWidth());
    }
}
