// Stand-in for Compose UI's Modifier companion (readable name): the empty modifier, the same object as l70.a.
// An interface with no default methods, so initialising l70 never initialises it: the two have no init cycle.
package unnamed;

public interface EmptyModifier extends UiModifier {
    l70 INSTANCE = l70.a;
}
