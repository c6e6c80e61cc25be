// Stand-in for Material3's Icon (ContentLambdas' name); forwards to IconViews.Icon.
package unnamed;

public final class IconUi {
    public static void icon(VectorImage image, String description, o70 modifier, long tint, Composer c, int changed, int mask) {
        IconViews.Icon(image, description, modifier, tint, c, changed, mask);
    }
}
