// Stand-in for Compose's Color equality helper.
package unnamed;

public final class kw0 {
    public static boolean b(long a, long b) {
        return a == b;
    }
}
