package unnamed;

/** PuzzleComposables' name for the held piece (Selection). */
public interface j1 {
}
