// Stand-in for kotlin.collections.AbstractList (read-only indexed list; count() is its size).
package unnamed;

public abstract class ReadOnlyList extends java.util.AbstractList<Object> implements ReadOnlyMarker {
    public abstract int count();

    @Override
    public final int size() {
        return count();
    }

    @Override
    public java.util.Iterator<Object> iterator() {
        return new IndexedIterator(this, (byte) 0);
    }
}
