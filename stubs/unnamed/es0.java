// Stand-in for androidx.compose.runtime.State (obfuscated name).
package unnamed;

public interface es0 {
    Object getValue();
}
