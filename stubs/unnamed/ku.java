// Stand-in for kotlin.jvm.internal.FunctionReference.
package unnamed;

public abstract class ku extends CallableReference {
    public ku(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
