// Stand-in for kotlin.UnsafeLazyImpl (d initializer, e value; the initializer is dropped once run).
package unnamed;

public final class yy0 implements g20 {
    public bu d;
    public Object e;

    @Override
    public Object getValue() {
        if (d != null) {
            e = d.invoke();
            d = null;
        }
        return e;
    }

    @Override
    public boolean isInitialized() {
        return d == null;
    }
}
