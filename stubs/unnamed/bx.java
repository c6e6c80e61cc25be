// Stand-in for Compose's ImageVector.Builder (obfuscated): a = addPath, b = build.
package unnamed;

import java.util.List;

public final class bx extends VectorBuilder {
    public bx(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, boolean autoMirror, int mask) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, autoMirror, mask);
    }

    public static void a(bx builder, List<?> nodes, kr0 fill) {
        addPath(builder, nodes, fill);
    }

    public cx b() {
        return build();
    }
}
