// Stand-in for Compose's Shape: a rounded rectangle with one corner radius in dp (RECTANGLE 0, CIRCLE 50%).
package unnamed;

public class vp0 {
    public static final vp0 RECTANGLE = new vp0(0f);
    public static final vp0 CIRCLE = new vp0(-1f);
    public final float cornerDp;

    public vp0(float cornerDp) {
        this.cornerDp = cornerDp;
    }

    @Override
    public String toString() {
        return cornerDp < 0 ? "circle" : cornerDp == 0 ? "rectangle" : "rounded " + cornerDp + "dp";
    }
}
