// Stand-in for the CompositionLocal map under ContentLambdas' name (same as qe0).
package unnamed;

public class LocalMap extends qe0 {
    public LocalMap(androidx.compose.runtime.CompositionLocalMap real) {
        super(real);
    }
}
