package unnamed;

/** PuzzleComposables' name for the finish result: b = completed. */
public class jr {
    public final boolean b;

    protected jr(boolean b) {
        this.b = b;
    }
}
