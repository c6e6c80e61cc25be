// Stand-in for Compose's PathNode.Close holder (obfuscated).
package unnamed;

public final class zd0 {
    public static final VectorPathNode b = ClosePathNode.instance;
}
