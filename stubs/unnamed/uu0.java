// Stand-in for Compose's TextAlign under another name.
package unnamed;

public final class uu0 extends TextAlignment {
    public uu0(int value) {
        super(value);
    }
}
