package unnamed;

/** A game effect sent on GameViewModel.effects (vibration). */
public final class PlaceEffect {
    public static final PlaceEffect INSTANCE = new PlaceEffect();

    private PlaceEffect() {
    }
}
