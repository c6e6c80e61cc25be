// Stand-in for kotlin.Unit (a = INSTANCE).
package unnamed;

public final class sy0 {
    public static final UnitValue a = UnitValue.INSTANCE;
}
