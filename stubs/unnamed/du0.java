// Stand-in for kotlin.SynchronizedLazyImpl (lazy { … }).
package unnamed;

public final class du0 implements g20 {
    private final kotlin.Lazy<Object> real;

    public du0(bu initializer) {
        real = kotlin.LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return real.getValue();
    }

    @Override
    public boolean isInitialized() {
        return real.isInitialized();
    }
}
