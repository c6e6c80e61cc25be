// Stand-in for kotlin.jvm.internal.ClassReference (a = the Java class).
package unnamed;

public final class ie {
    public final Class<?> a;

    public ie(Class<?> jClass) {
        a = jClass;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ie && ((ie) other).a == a;
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return "class " + a.getName();
    }
}
