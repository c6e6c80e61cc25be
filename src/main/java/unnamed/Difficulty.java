/*
 * Defines the four game levels, each with its own fixed parameters. entries and ALL both wrap the
 * values() array, so iterating them follows declaration order from EASY to EXPERT. description()
 * builds a one-line summary from size, maxPiece and maxHints.
 */
package unnamed;

/** The four levels: board size, target time, points factor, hints, and the piece sizes and grey cells the generator uses. */
public enum Difficulty {
    EASY("Easy", 5, 180L, 1, 3, 3, 4, 1),
    MEDIUM("Medium", 6, 300L, 2, 3, 3, 5, 2),
    HARD("Hard", 7, 480L, 3, 2, 4, 5, 3),
    EXPERT("Expert", 8, 720L, 4, 1, 4, 6, 4);

    public static final EnumEntryList entries = new EnumEntryList(values());
    public static final EntryList ALL = new EntryList(values());

    public final String label;
    public final byte size;
    public final long timeLimitSeconds;
    public final byte multiplier;
    public final int maxHints;
    public final int minPiece;
    public final int maxPiece;
    public final int greyCells;

    Difficulty(String label, int size, long timeLimitSeconds, int multiplier, int maxHints, int minPiece, int maxPiece, int greyCells) {
        this.label = label;
        // size and multiplier are narrowed to bytes; every declared value (sizes 5 to 8,
        // multipliers 1 to 4) fits without loss.
        this.size = (byte) size;
        this.timeLimitSeconds = timeLimitSeconds;
        this.multiplier = (byte) multiplier;
        this.maxHints = maxHints;
        this.minPiece = minPiece;
        this.maxPiece = maxPiece;
        this.greyCells = greyCells;
    }

    public String description() {
        // For EXPERT this yields "8×8 board, pieces of up to 6 cells, 1 hint"; the singular word
        // is used only when maxHints is exactly 1.
        return size + "×" + size + " board, pieces of up to " + maxPiece + " cells, " + maxHints + (maxHints == 1 ? " hint" : " hints");
    }
}
