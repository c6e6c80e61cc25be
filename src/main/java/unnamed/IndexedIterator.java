/*
 * A read-only iterator over either a ReadOnlyList (kind 0) or an Object array (any other kind),
 * advancing one shared index. Both kinds refuse removal.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class IndexedIterator implements Iterator, ReadOnlyMarker {
    public final byte kind;
    public final Object source;
    /**
     * Position of the next element; it equals the size once the iterator is exhausted.
     */
    public int index = 0;

    public IndexedIterator(Object obj, byte b) {
        this.kind = b;
        this.source = obj;
    }

    @Override
    public final boolean hasNext() {
        boolean z;
        byte b = this.kind;
        Object obj = this.source;
        switch (b) {
            case 0:
                if (this.index < ((ReadOnlyList) obj).count()) {
                    z = true;
                } else {
                    z = false;
                }
                break;
            default:
                if (this.index < ((Object[]) obj).length) {
                    z = true;
                } else {
                    z = false;
                }
                break;
        }
        return z;
    }

    @Override
    public final Object next() {
        Object obj;
        byte b = this.kind;
        Object items = this.source;
        switch (b) {
            case 0:
                if (hasNext()) {
                    // Reads the element at the current index, then moves the index one step
                    // forward.
                    obj = ((ReadOnlyList) items).get(this.index++);
                } else {
                    Errors.noSuchElement();
                    obj = null;
                }
                return obj;
            default:
                try {
                    // An array read past the end throws, and the catch undoes the increment. Index
                    // stays at the length, so later hasNext calls still report false; the error is
                    // rethrown as NoSuchElementException.
                    return ((Object[]) items)[this.index++];
                } catch (ArrayIndexOutOfBoundsException e) {
                    this.index--;
                    throw new NoSuchElementException(e.getMessage());
                }
        }
    }

    @Override
    public final void remove() {
        // Both kinds reject removal with the same message.
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
