package unnamed;

/** The search ran out of time before it decided. */
public final class ConflictResult extends CheckResult {
    public static final ConflictResult INSTANCE = new ConflictResult();

    private ConflictResult() {
    }
}
