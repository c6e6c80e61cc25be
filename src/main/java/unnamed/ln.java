package unnamed;

/** PuzzleComposables' name for the lamp state (SolverStatus). */
public interface ln {
    int ordinal();
}
