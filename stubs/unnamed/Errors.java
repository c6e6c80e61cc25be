// Stand-in for kotlin-stdlib throw helpers.
package unnamed;

public class Errors {
    public static void noSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    // A when over a closed set of values met a value it has no branch for.
    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    // A cast to a type that nothing implements.
    public static void classCast() {
        throw new ClassCastException();
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
