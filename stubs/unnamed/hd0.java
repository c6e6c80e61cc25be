// Stand-in for kotlin.Pair (d = first, e = second).
package unnamed;

public final class hd0 extends ValuePair {
    public final Object d;
    public final Object e;

    public hd0(Object first, Object second) {
        super(first, second);
        d = first;
        e = second;
    }
}
