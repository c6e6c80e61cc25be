// Stand-in for Compose's PathNode, move-to (obfuscated).
package unnamed;

public class de0 extends VectorPathNode {
    public de0(float x, float y) {
        super('M', x, y);
    }
}
