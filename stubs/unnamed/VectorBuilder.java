// Stand-in for Compose's ImageVector.Builder (mask: defaulted tint arguments, ignored).
package unnamed;

import java.util.List;

public class VectorBuilder {
    public final String name;
    public final float defaultWidth, defaultHeight;
    public final boolean autoMirror;
    public final GroupComponent root;

    public VectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, boolean autoMirror, int mask) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.autoMirror = autoMirror;
        this.root = new GroupComponent(viewportWidth, viewportHeight);
    }

    @SuppressWarnings("unchecked")
    public static void addPath(VectorBuilder builder, List<?> nodes, SolidColorBrush fill) {
        builder.root.add((List<VectorPathNode>) nodes, fill);
    }

    public cx build() {
        return new cx(name, defaultWidth, defaultHeight, root, autoMirror);
    }
}
