// Stand-in for kotlin.jvm.functions.Function2 (kotlin-stdlib function type).
package unnamed;

public interface TwoArgFunction extends kotlin.jvm.functions.Function2<Object, Object, Object>, iu {
}
