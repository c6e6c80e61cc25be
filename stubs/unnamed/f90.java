// Stand-in for androidx.compose.runtime.MutableState (obfuscated name).
package unnamed;

public interface f90 extends MutableState {
}
