// Stand-in for kotlin.jvm.internal.FunctionReference (a bound function reference: receiver, owner, name, signature).
package unnamed;

public abstract class CallableReference implements ju {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public CallableReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    @Override
    public int c() {
        return arity;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CallableReference)) {
            return false;
        }
        CallableReference o = (CallableReference) other;
        return o.receiver == receiver && o.owner == owner && name.equals(o.name) && signature.equals(o.signature) && o.flags == flags;
    }

    @Override
    public int hashCode() {
        return (System.identityHashCode(receiver) * 31 + name.hashCode()) * 31 + signature.hashCode();
    }

    @Override
    public String toString() {
        return "function " + name;
    }
}
