// Stand-in for the CompositionLocal map under ScreenContent's name (same as qe0).
package unnamed;

public class LocalsMap extends LocalMap {
    public LocalsMap(androidx.compose.runtime.CompositionLocalMap real) {
        super(real);
    }
}
