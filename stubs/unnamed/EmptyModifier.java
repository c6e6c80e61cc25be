// Stand-in for Compose UI's Modifier companion: the empty modifier.
// An interface with no default methods, so initialising EmptyChain never initialises it: the two have no init cycle.
package unnamed;

public interface EmptyModifier extends UiModifier {
    EmptyModifier INSTANCE = EmptyChain.INSTANCE;
}
