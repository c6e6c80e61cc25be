// Stand-in for Material3's Typography (the baseline sizes of the styles this app uses).
package unnamed;

public class Typography {
    public final uv0 headlineMedium = uv0.of(28f, 36f, WeightValue.NORMAL);
    public final uv0 titleMedium = uv0.of(16f, 24f, WeightValue.MEDIUM);
    public final uv0 bodyLarge = uv0.of(16f, 24f, WeightValue.NORMAL);
    public final uv0 bodyMedium = uv0.of(14f, 20f, WeightValue.NORMAL);
    public final uv0 labelMedium = uv0.of(12f, 16f, WeightValue.MEDIUM);
    public final uv0 labelSmall = uv0.of(11f, 16f, WeightValue.MEDIUM);
}
