package unnamed;

/** The lamp: solvable, undecided in time, unsolvable, being checked. */
public enum SolverStatus {
    GREEN, AMBER, RED, CHECKING
}
