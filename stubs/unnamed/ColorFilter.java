// Stand-in for Compose's ColorFilter: a tint (SrcIn) colour.
package unnamed;

public final class ColorFilter {
    public final long color;

    public ColorFilter(long color) {
        this.color = color;
    }

    public static ColorFilter tint(long color) {
        return new ColorFilter(color);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ColorFilter && ((ColorFilter) o).color == color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color);
    }
}
