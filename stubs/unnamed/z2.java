// Stand-in for a compiled bound method reference (same as MethodReference).
package unnamed;

public final class z2 extends MethodReference {
    public z2(int arity, Object receiver, Class owner, String name, String signature, int flags, byte tag) {
        super(arity, receiver, owner, name, signature, flags, tag);
    }
}
