package unnamed;

/** A game effect sent on GameViewModel.effects (vibration). */
public final class WinEffect {
    public static final WinEffect INSTANCE = new WinEffect();

    private WinEffect() {
    }
}
