// Stand-in for androidx.compose.runtime.MutableState (readable name).
package unnamed;

public interface MutableState extends es0 {
    void setValue(Object value);
}
