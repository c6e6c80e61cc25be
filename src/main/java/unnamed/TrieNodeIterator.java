/*
 * Base for read-only iterators over a slice of a trie node's element buffer. reset sets the
 * buffer, the end bound and the current index, and hasNext holds while index is below end.
 */
package unnamed;

import java.util.Iterator;

public abstract class TrieNodeIterator implements Iterator<Object>, ReadOnlyMarker {
    public int end;
    public int index;
    /**
     * Starts on the empty node's buffer until reset supplies a real one.
     */
    public Object[] elements = TrieNode.EMPTY.buffer;

    /**
     * The arguments are ordered as buffer, end, then start index; reset(arr, 4, 0) covers
     * positions 0 to 3.
     */
    public final void reset(Object[] objArr, int i, int i2) {
        this.elements = objArr;
        this.end = i;
        this.index = i2;
    }

    @Override
    public final boolean hasNext() {
        if (this.index < this.end) {
            return true;
        }
        return false;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
