// Stand-in for kotlin-stdlib throw helpers (s class cast, m no when branch, f require).
package unnamed;

public final class w7 extends Errors {
    public static void s() {
        classCast();
    }

    public static void m() {
        unreachable();
    }

    public static void f(String message) {
        illegalArgument(message);
    }
}
