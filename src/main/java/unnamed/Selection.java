package unnamed;

/** The held piece: where it is now and where it lay before it was picked up (null when it came from its marble). */
public final class Selection {
    public final int pieceId;
    public final Placement placement;
    public final Placement origin;

    public Selection(int pieceId, Placement placement, Placement origin) {
        this.pieceId = pieceId;
        this.placement = placement;
        this.origin = origin;
    }
}
