// Stand-in for Compose UI's Modifier companion (readable name); the same object as l70.a.
package unnamed;

public final class EmptyModifier extends l70 {
    public static final EmptyModifier INSTANCE = (EmptyModifier) l70.a;

    EmptyModifier() {
    }
}
