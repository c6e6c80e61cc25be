package unnamed;

/** ScreenContent's name for a ranking category (Variant). */
public class ScoreCategory {
    public final String label;
    public final int order;

    protected ScoreCategory(String label, int order) {
        this.label = label;
        this.order = order;
    }
}
