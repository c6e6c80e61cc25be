// Stand-in for androidx.compose.runtime.State (GridTileLoader's name).
package unnamed;

public interface ValueState extends es0 {
}
