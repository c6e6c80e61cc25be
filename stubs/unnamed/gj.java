// Stand-in for Material3's LocalContentColor (value: a df, default Black).
package unnamed;

public final class gj {
    public static final LocalKey a = LocalKey.dynamicOf(() -> new df(df.b));
}
