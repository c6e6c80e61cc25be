/*
 * Continuation for SuspendOps.run. On resume it stores the result, sets the sign bit of label and
 * re-enters run with null arguments, so run can tell it is resuming.
 */
package unnamed;

public final class SuspendedRun extends ContinuationBase {
    public RunScope L$0;
    public RunInput L$1;
    public Object result;
    public int label;

    public SuspendedRun(SuspendContinuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendOps.run(null, null, this);
    }
}
