package unnamed;

/** A game effect sent on GameViewModel.effects (vibration). */
public final class BadPlacementEffect {
    public static final BadPlacementEffect INSTANCE = new BadPlacementEffect();

    private BadPlacementEffect() {
    }
}
