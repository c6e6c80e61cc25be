// Stand-in for kotlin.ranges.IntRange.
package unnamed;

/**
 * Wraps a real IntRange rather than being one, unlike Kotlin's.
 */
public final class IndexRange implements Iterable<Object> {
    public final kotlin.ranges.IntRange real;

    public IndexRange(int first, int last) {
        this(new kotlin.ranges.IntRange(first, last));
    }

    private IndexRange(kotlin.ranges.IntRange real) {
        this.real = real;
    }

    public static IndexRange until(int from, int to) {
        return new IndexRange(kotlin.ranges.RangesKt.until(from, to));
    }

    @Override
    public sy iterator() {
        return new sy(real.iterator());
    }
}
