// Stand-in for kotlin's iterator over an enum entries list (IndexedIterator kind 0).
package unnamed;

public final class SourceIterator extends IndexedIterator {
    public SourceIterator(EntryList list, byte kind) {
        super(list, kind);
    }
}
