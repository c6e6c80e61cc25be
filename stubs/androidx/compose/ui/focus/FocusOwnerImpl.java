// Stand-in for Compose UI's FocusOwnerImpl: e the invalidation manager, f the focus manager.
package androidx.compose.ui.focus;

public class FocusOwnerImpl {
    public final unnamed.js e = new unnamed.js();
    public final unnamed.us f = new unnamed.us();
}
