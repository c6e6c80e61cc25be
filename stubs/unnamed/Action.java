// Stand-in for kotlin.jvm.functions.Function0 (kotlin-stdlib function type).
package unnamed;

public interface Action extends NoArgFunction {
}
