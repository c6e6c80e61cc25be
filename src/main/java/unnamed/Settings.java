/*
 * Immutable set of the seven on/off options; get and with address them by tag, the field's
 * position in declaration order, and with builds a new object rather than changing this one.
 */
package unnamed;

/** The seven switches, in the order of the settings screen (tags 0-6). */
public final class Settings {
    public final boolean indicator;
    public final boolean fitCount;
    public final boolean deadCells;
    public final boolean colorSymbols;
    public final boolean dropOnRelease;
    public final boolean haptics;
    public final boolean screenOn;

    public Settings(boolean indicator, boolean fitCount, boolean deadCells, boolean colorSymbols, boolean dropOnRelease, boolean haptics, boolean screenOn) {
        this.indicator = indicator;
        this.fitCount = fitCount;
        this.deadCells = deadCells;
        this.colorSymbols = colorSymbols;
        this.dropOnRelease = dropOnRelease;
        this.haptics = haptics;
        this.screenOn = screenOn;
    }

    public boolean get(int tag) {
        // Tag 0 is indicator and 6 is screenOn; any other tag throws
        // ArrayIndexOutOfBoundsException.
        return new boolean[]{indicator, fitCount, deadCells, colorSymbols, dropOnRelease, haptics, screenOn}[tag];
    }

    /** A copy with switch number tag set to value. */
    public Settings with(int tag, boolean value) {
        boolean[] v = {indicator, fitCount, deadCells, colorSymbols, dropOnRelease, haptics, screenOn};
        // E.g. with(5, false) returns a copy with haptics off and the other six unchanged.
        v[tag] = value;
        return new Settings(v[0], v[1], v[2], v[3], v[4], v[5], v[6]);
    }
}
