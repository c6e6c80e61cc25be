// Stand-in for the icon caches of Icons.Filled.RotateRight (a_2) and Visibility (b).
package unnamed;

public final class o60 {
    public static cx a_2;
    public static cx b;
}
