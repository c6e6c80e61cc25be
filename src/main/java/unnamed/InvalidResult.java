/*
 * A stateless CheckResult; the private constructor leaves INSTANCE as its only instance.
 */
package unnamed;

/** No completion exists. */
public final class InvalidResult extends CheckResult {
    public static final InvalidResult INSTANCE = new InvalidResult();

    private InvalidResult() {
    }
}
