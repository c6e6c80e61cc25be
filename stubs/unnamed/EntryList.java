// Stand-in for kotlin.enums.EnumEntriesList (an enum's entries over its values array).
package unnamed;

public class EntryList extends ReadOnlyList {
    public final Object[] items;

    public EntryList(Object[] items) {
        this.items = items;
    }

    @Override
    public int count() {
        return items.length;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }
}
