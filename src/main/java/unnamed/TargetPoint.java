package unnamed;

/** A target position (column x, row y) for a dragged piece. */
public final class TargetPoint {
    public final int x;
    public final int y;

    public TargetPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
