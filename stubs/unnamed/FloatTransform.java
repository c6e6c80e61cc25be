// Stand-in for a (Float) -> Float function type.
package unnamed;

public interface FloatTransform extends kotlin.jvm.functions.Function1<Float, Float>, iu {
}
