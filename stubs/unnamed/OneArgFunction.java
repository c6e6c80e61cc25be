// Stand-in for kotlin.jvm.functions.Function1 (kotlin-stdlib function type).
package unnamed;

public interface OneArgFunction extends kotlin.jvm.functions.Function1<Object, Object>, iu {
}
