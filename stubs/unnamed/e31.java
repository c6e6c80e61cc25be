// Stand-in for three library pieces R8 grouped: the Lightbulb icon cache (j), cardColors (s) and a node's currentValueOf (A).
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

public final class e31 {
    public static cx j;

    // The card's container colour; Unspecified falls back to the scheme's surface.
    public static long s(long containerColor, di c) {
        return containerColor != ColorRef.UNSPECIFIED ? containerColor : ((gf) c.k(hf.a)).surface;
    }

    public static Object A(xl node, Object key) {
        CompositionLocalMap map = node.locals != null ? node.locals.real : CompositionLocalMap.Companion.getEmpty();
        return map.get(((ap) key).local);
    }
}
