package unnamed;

import java.util.ArrayList;

/** PuzzleComposables' name for the board: d is the pieces list. */
public class xh0 {
    public final ArrayList d;

    protected xh0(ArrayList d) {
        this.d = d;
    }
}
