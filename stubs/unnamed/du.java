// Stand-in for kotlin.jvm.functions.Function1 (kotlin-stdlib function type).
package unnamed;

public interface du extends ValueAction {
}
