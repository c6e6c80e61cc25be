// Stand-in for Compose's Shape: a rounded rectangle with one corner radius in dp (RECTANGLE 0, CIRCLE 50%).
package unnamed;

public class Shape {
    public static final Shape RECTANGLE = new Shape(0f);
    public static final Shape CIRCLE = new Shape(-1f);
    public final float cornerDp;

    public Shape(float cornerDp) {
        this.cornerDp = cornerDp;
    }

    @Override
    public String toString() {
        return cornerDp < 0 ? "circle" : cornerDp == 0 ? "rectangle" : "rounded " + cornerDp + "dp";
    }
}
