// Stand-in for Compose's PathNode, relative line-to (obfuscated).
package unnamed;

public class he0 extends VectorPathNode {
    public he0(float dx, float dy) {
        super('l', dx, dy);
    }
}
