// Stand-in for kotlin.Pair built by a merged class that also keeps its kind.
package unnamed;

public final class Pairs extends ValuePair {
    public final byte kind;

    public Pairs(Object first, Object second, byte kind) {
        super(first, second);
        this.kind = kind;
    }
}
