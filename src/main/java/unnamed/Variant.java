/*
 * Defines three score rankings, each a comparator that puts the best entry first; any tie falls
 * back on the entry's timestamp, earlier first, so equal entries keep a fixed order.
 */
package unnamed;

import java.util.Comparator;

/** The ranking categories of the high scores, each with its order of best first. */
public final class Variant extends ScoreCategory {
    public static final Variant POINTS = new Variant("Points", 0, (a, b) -> Integer.compare(b.points, a.points));
    /**
     * Time and Moves compare a to b, so the smaller value ranks first; Points compares b to a, so
     * the larger ranks first.
     */
    public static final Variant TIME = new Variant("Time", 1, (a, b) -> Long.compare(a.elapsed, b.elapsed));
    public static final Variant MOVES = new Variant("Moves", 2, (a, b) -> Integer.compare(a.moves, b.moves));
    public static final EntryList ALL = new EntryList(new Object[]{POINTS, TIME, MOVES});
    public static final int KEPT = 10;

    public final Comparator<ScoreEntry> comparator;

    private Variant(String label, int order, Comparator<ScoreEntry> comparator) {
        super(label, order);
        this.comparator = comparator.thenComparingLong(e -> e.timestamp);
    }
}
