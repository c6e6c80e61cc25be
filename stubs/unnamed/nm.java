// Stand-in for Compose's DialogProperties (dismiss on back press and on outside click).
package unnamed;

public final class nm {
    public final boolean dismissOnBackPress = true, dismissOnClickOutside = true;
}
