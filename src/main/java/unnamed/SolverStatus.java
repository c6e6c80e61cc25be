package unnamed;

/** The lamp: solvable, undecided in time, unsolvable, being checked. */
public enum SolverStatus implements ln {
    GREEN, AMBER, RED, CHECKING
}
