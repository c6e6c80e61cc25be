// Stand-in for kotlin.jvm.functions.Function3 (kotlin-stdlib function type).
package unnamed;

public interface ThreeArgFunction extends gu {
}
