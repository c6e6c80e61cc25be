package unnamed;

/** A game effect sent on GameViewModel.effects (vibration). */
public final class RemoveEffect {
    public static final RemoveEffect INSTANCE = new RemoveEffect();

    private RemoveEffect() {
    }
}
