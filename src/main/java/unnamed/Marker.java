package unnamed;

/** An event on a piece; the stamp rises with each event so equal events still differ. */
public final class Marker {
    public final int stamp;
    public final int piece;

    public Marker(int stamp, int piece) {
        this.stamp = stamp;
        this.piece = piece;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Marker && ((Marker) other).stamp == stamp && ((Marker) other).piece == piece;
    }

    @Override
    public int hashCode() {
        return stamp * 31 + piece;
    }
}
