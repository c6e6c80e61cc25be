// Stand-in for kotlin.ranges.IntProgressionIterator (f = hasNext).
package unnamed;

public final class sy implements java.util.Iterator<Object> {
    private final kotlin.collections.IntIterator real;
    public boolean f;

    public sy(kotlin.collections.IntIterator real) {
        this.real = real;
        this.f = real.hasNext();
    }

    public int nextInt() {
        int value = real.nextInt();
        f = real.hasNext();
        return value;
    }

    @Override
    public boolean hasNext() {
        return f;
    }

    @Override
    public Object next() {
        return nextInt();
    }
}
