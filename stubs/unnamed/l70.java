// Stand-in for Compose UI's Modifier companion (the empty modifier), obfuscated name.
package unnamed;

public class l70 extends ModChain {
    public static final l70 a = new EmptyModifier();

    l70() {
        super(java.util.Collections.emptyList());
    }
}
