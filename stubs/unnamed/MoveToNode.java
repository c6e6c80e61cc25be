// Stand-in for Compose's PathNode.MoveTo (readable name of de0).
package unnamed;

public final class MoveToNode extends de0 {
    public MoveToNode(float x, float y) {
        super(x, y);
    }
}
