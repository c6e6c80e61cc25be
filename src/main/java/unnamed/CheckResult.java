package unnamed;

/** What the solver found for a position. */
public abstract class CheckResult {
}
