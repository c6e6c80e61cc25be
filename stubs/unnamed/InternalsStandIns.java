// Stand-ins for kotlinx-coroutines, animation and AndroidX internals under other names.
package unnamed;

import kotlin.coroutines.Continuation;

final class SuspendOps {
    private SuspendOps() {}

    @SuppressWarnings("unchecked")
    public static Object run(RunScope scope, RunInput input, Object cont) {
        SuspendedRun frame;
        if (cont instanceof SuspendedRun && (((SuspendedRun) cont).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendedRun) cont;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendedRun(cont instanceof SuspendContinuation || cont == null
                    ? (SuspendContinuation) cont : new SuspendContinuation((Continuation<Object>) cont));
        }
        if (frame.label == 0) {
            frame.L$0 = scope;
            frame.L$1 = input;
            frame.label = 1;
            // Either COROUTINE_SUSPENDED (frame resumes later through invokeSuspend) or the result.
            return scope.run(input, frame);
        }
        if (frame.label == 1) {
            // Returns the stored result as is; Kotlin's generated state machines first rethrow a
            // failure held in it.
            return frame.result;
        }
        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }
}
