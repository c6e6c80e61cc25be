package unnamed;

import java.util.List;
import java.util.Map;

/** A running game as saved: placement is the solution (the marbles map), marks the player's placements; score holds the undo count. */
public class SavedGame {
    public final Difficulty mode;
    public final Board board;
    public final Map placement;
    public final Map marks;
    public final List undoStack;
    public final List redoStack;
    public final long elapsedSeconds;
    public final int moveCount;
    public final int hintCount;
    public final int mistakeCount;
    public final int score;

    public SavedGame(Difficulty mode, Board board, Map placement, Map marks, List undoStack, List redoStack, long elapsedSeconds, int moveCount, int hintCount, int mistakeCount, int score) {
        this.mode = mode;
        this.board = board;
        this.placement = placement;
        this.marks = marks;
        this.undoStack = undoStack;
        this.redoStack = redoStack;
        this.elapsedSeconds = elapsedSeconds;
        this.moveCount = moveCount;
        this.hintCount = hintCount;
        this.mistakeCount = mistakeCount;
        this.score = score;
    }
}
