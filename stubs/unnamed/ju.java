// Stand-in for kotlin.jvm.internal.FunctionBase (kotlin-stdlib function type).
package unnamed;

public interface ju extends iu {
    int c();
}
