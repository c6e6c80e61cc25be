// Stand-in for Compose's SolidColor brush (obfuscated).
package unnamed;

public final class kr0 extends SolidColorBrush {
    public kr0(long color) {
        super(color);
    }
}
