// Stand-in for Compose's ImageVector (obfuscated); every built image is one, so it fits all three names.
package unnamed;

public final class cx extends VectorIcon {
    public cx(String name, float defaultWidth, float defaultHeight, GroupComponent root, boolean autoMirror) {
        super(name, defaultWidth, defaultHeight, root, autoMirror);
    }
}
