// Stand-in for kotlin.jvm.functions.Function0 (kotlin-stdlib function type).
package unnamed;

public interface NoArgFunction extends kotlin.jvm.functions.Function0<Object>, iu {
}
