package unnamed;

/** Piece colours (a piece's color is an index here); argb for drawing, and the symbol shown with Colour symbols on. */
public enum PieceColor {
    RED("Red", 0xFFE53935L, "●"), BLUE("Blue", 0xFF1E88E5L, "▲"), GREEN("Green", 0xFF43A047L, "■"), YELLOW("Yellow", 0xFFFDD835L, "◆");

    public static final EntryList ENTRIES = new EntryList(values());
    public static final PieceColorTable TABLE = new PieceColorTable();

    public final String label;
    public final long argb;
    public final String symbol;

    PieceColor(String label, long argb, String symbol) {
        this.label = label;
        this.argb = argb;
        this.symbol = symbol;
    }
}
