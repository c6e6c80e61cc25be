// Stand-in for Compose's PathNode.RelativeLineTo (readable name of he0).
package unnamed;

public final class RelativeLineNode extends he0 {
    public RelativeLineNode(float dx, float dy) {
        super(dx, dy);
    }
}
