/*
 * Adds nothing to SavedGame: takes the same eleven values in the same order and hands them
 * straight to its constructor.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/** GameViewModel's name for SavedGame. */
public final class SavedState extends SavedGame {
    public SavedState(Difficulty mode, Board board, Map placement, Map marks, List undoStack, List redoStack, long elapsedSeconds, int moveCount, int hintCount, int mistakeCount, int score) {
        super(mode, board, placement, marks, undoStack, redoStack, elapsedSeconds, moveCount, hintCount, mistakeCount, score);
    }
}
