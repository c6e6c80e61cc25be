// Stand-in for Compose's PathNode, absolute line-to (obfuscated).
package unnamed;

public class ce0 extends VectorPathNode {
    public ce0(float x, float y) {
        super('L', x, y);
    }
}
