// Stand-in for Compose's Color companion constants.
package unnamed;

public final class ColorConstants {
    public static final long black = df.b;
}
