package unnamed;

import java.util.Map;

/** A completion exists: solution is one, count how many were found (up to the search limit). */
public final class CorrectResult extends CheckResult {
    public final Map solution;
    public final int count;

    public CorrectResult(Map solution, int count) {
        this.solution = solution;
        this.count = count;
    }
}
