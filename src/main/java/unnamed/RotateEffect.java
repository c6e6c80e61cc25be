package unnamed;

/** A game effect sent on GameViewModel.effects (vibration). */
public final class RotateEffect {
    public static final RotateEffect INSTANCE = new RotateEffect();

    private RotateEffect() {
    }
}
