// Stand-in for kotlin.jvm.functions.Function3 (kotlin-stdlib function type).
package unnamed;

public interface gu extends kotlin.jvm.functions.Function3<Object, Object, Object, Object>, iu {
}
