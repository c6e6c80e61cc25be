// Stand-in for Material3's LocalMinimumInteractiveComponentSize (48 dp).
package unnamed;

public final class az {
    public static final LocalKey a = LocalKey.staticOf(() -> 48f);
}
