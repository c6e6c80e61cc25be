package unnamed;

/** A game effect sent on GameViewModel.effects (vibration). */
public final class SolveEffect {
    public static final SolveEffect INSTANCE = new SolveEffect();

    private SolveEffect() {
    }
}
