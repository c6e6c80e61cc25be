// Stand-in for kotlin.enums.EnumEntries (what an enum's entries returns).
package unnamed;

public final class EnumEntryList extends EntryList {
    public EnumEntryList(Object[] values) {
        super(values);
    }
}
