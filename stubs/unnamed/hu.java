// Stand-in for kotlin.jvm.functions.Function4 (kotlin-stdlib function type).
package unnamed;

public interface hu extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>, iu {
}
