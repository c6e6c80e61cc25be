// Stand-in for kotlin.jvm.functions.Function2 (kotlin-stdlib function type).
package unnamed;

public interface fu extends TwoArgFunction {
}
