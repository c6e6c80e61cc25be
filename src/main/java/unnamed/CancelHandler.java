/*
 * Forwards a cancellation cause to the stored one-argument function. invoke casts its argument to
 * Throwable, passes it through onCancel and returns the Unit value.
 */
package unnamed;

public final class CancelHandler extends CompletionHandler {
    public final OneArgFunction continuation;

    public CancelHandler(OneArgFunction handler) {
        this.continuation = handler;
    }

    @Override
    public final void onCancel(Throwable th) {
        this.continuation.invoke(th);
    }

    @Override
    public final Object invoke(Object obj) {
        onCancel((Throwable) obj);
        return UnitValue.INSTANCE;
    }
}
