package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/** Small helpers GameViewModel calls: equality, a fixed list, and the best scores of one difficulty by one category. */
public final class ComposerHelpers {
    private ComposerHelpers() {
    }

    public static boolean same(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static List listOf(Object[] items) {
        return Arrays.asList(items);
    }

    /** The best Variant.KEPT entries of this difficulty, best first by the variant's order. */
    public static List filterForVariant(List scores, Difficulty difficulty, Variant variant) {
        List<ScoreEntry> matching = new ArrayList<>();
        for (Object entry : scores) {
            if (((ScoreEntry) entry).difficulty == difficulty) {
                matching.add((ScoreEntry) entry);
            }
        }
        matching.sort(variant.comparator);
        return new ArrayList(matching.subList(0, Math.min(Variant.KEPT, matching.size())));
    }
}
