// Stand-in for the int state under GameViewModel's (get/set) and PuzzleComposables' (g) names.
package unnamed;

public class IntHolder extends IntState {
    public IntHolder(int value) {
        super(value);
    }

    public int get() { return getIntValue(); }

    public void set(int value) { setIntValue(value); }

    public int g() { return getIntValue(); }
}
