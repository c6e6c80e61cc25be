// Stand-in for Compose's ImageVector: a named vector image with its default size, viewport and paths.
package unnamed;

public class VectorImage {
    public final String name;
    public final float defaultWidth, defaultHeight, viewportWidth, viewportHeight;
    public final GroupComponent root;
    public final boolean autoMirror;

    public VectorImage(String name, float defaultWidth, float defaultHeight, GroupComponent root, boolean autoMirror) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = root.viewportWidth;
        this.viewportHeight = root.viewportHeight;
        this.root = root;
        this.autoMirror = autoMirror;
    }

    @Override
    public String toString() {
        return name;
    }
}
