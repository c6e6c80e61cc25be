// Stand-in for Compose UI's Modifier companion (the empty modifier), obfuscated name.
package unnamed;

public class l70 extends ModChain implements EmptyModifier {
    public static final l70 a = new l70();

    l70() {
        super(java.util.Collections.emptyList());
    }
}
