/*
 * Sorts ValuePair objects by the order field of the ScoreCategory stored in their first slot.
 */
package unnamed;

import java.util.Comparator;

/** Comparator lambdas: kind 7 orders ValuePair(ScoreCategory, rank) by category. */
public final class Comparators implements Comparator {
    public final byte kind;

    public Comparators(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        // Integer.compare cannot overflow the way subtracting the two orders could; a first slot
        // that is not a ScoreCategory throws ClassCastException.
        return Integer.compare(((ScoreCategory) ((ValuePair) a).first).order, ((ScoreCategory) ((ValuePair) b).first).order);
    }
}
