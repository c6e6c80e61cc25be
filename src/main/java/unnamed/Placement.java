/*
 * Immutable value naming where and how a piece lies, compared field by field so it can key maps;
 * its x:y:r text is the value part of SaveCodec's map items.
 */
package unnamed;

/** A piece's position (x column, y row of its shape's corner) and orientation 0-7. */
public final class Placement {
    public final int x;
    public final int y;
    public final int rotation;

    public Placement(int x, int y, int rotation) {
        this.x = x;
        this.y = y;
        this.rotation = rotation;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Placement && ((Placement) other).x == x && ((Placement) other).y == y && ((Placement) other).rotation == rotation;
    }

    @Override
    public int hashCode() {
        // E.g. (2,3,5) hashes to (62+3)*8+5 = 525.
        return (x * 31 + y) * 8 + rotation;
    }

    @Override
    public String toString() {
        return x + ":" + y + ":" + rotation;
    }
}
