// Stand-in for androidx.compose.runtime.State.
package unnamed;

public interface es0 {
    Object getValue();
}
