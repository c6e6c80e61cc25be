// Stand-in for Compose's FontWeight value (100..900).
package unnamed;

public class WeightValue {
    public static final WeightValue NORMAL = new WeightValue(400);
    public static final WeightValue MEDIUM = new WeightValue(500);
    public static final WeightValue STRONG = new WeightValue(600);
    public final int weight;

    public WeightValue(int weight) {
        this.weight = weight;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WeightValue && ((WeightValue) o).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }

    @Override
    public String toString() {
        return "W" + weight;
    }
}
