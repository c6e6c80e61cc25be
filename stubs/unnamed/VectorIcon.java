// Stand-in for Compose's ImageVector (ScreenContent's name for VectorImage).
package unnamed;

public class VectorIcon extends VectorImage {
    public VectorIcon(String name, float defaultWidth, float defaultHeight, GroupComponent root, boolean autoMirror) {
        super(name, defaultWidth, defaultHeight, root, autoMirror);
    }
}
