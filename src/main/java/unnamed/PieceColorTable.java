package unnamed;

/** Looks up the colour of a colour index, wrapping around the entries. */
public final class PieceColorTable {
    public PieceColor of(int color) {
        return PieceColor.values()[Math.floorMod(color, PieceColor.values().length)];
    }
}
