// Stand-in for Compose's PathNode.Close singleton.
package unnamed;

public final class ClosePathNode extends VectorPathNode {
    public static final ClosePathNode instance = new ClosePathNode();

    private ClosePathNode() {
        super('Z');
    }
}
