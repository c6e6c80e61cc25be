// Stand-in for Compose's PathNode, relative vertical line.
package unnamed;

public class RelativeVerticalLineNode extends VectorPathNode {
    public RelativeVerticalLineNode(float dy) {
        super('v', dy);
    }
}
