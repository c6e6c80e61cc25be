package unnamed;

/** Piece colours (a piece's color is an index here); argb for drawing. */
public enum PieceColor {
    RED("Red", 0xFFE53935L), BLUE("Blue", 0xFF1E88E5L), GREEN("Green", 0xFF43A047L), YELLOW("Yellow", 0xFFFDD835L),
    PURPLE("Purple", 0xFF8E24AAL), ORANGE("Orange", 0xFFFB8C00L);

    public static final EntryList ENTRIES = new EntryList(values());
    public static final PieceColorTable TABLE = new PieceColorTable();

    public final String label;
    public final long argb;

    PieceColor(String label, long argb) {
        this.label = label;
        this.argb = argb;
    }
}
