/*
 * A gradient stop pairing a boxed fraction with a replaceable colour reference. Equality and
 * hashing use both values.
 */
package unnamed;

public final class GradientStop {
    public ColorRef color;
    public final Float fraction;

    public GradientStop(Float f, ColorRef colorRef) {
        this.fraction = f;
        this.color = colorRef;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GradientStop)) {
            return false;
        }
        GradientStop other = (GradientStop) obj;
        // Fractions compare with Float.equals, so 0.0 and -0.0 count as different stops.
        if (!other.fraction.equals(this.fraction) || !Checks.areEqual(other.color, this.color)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced here, so hashing needs a non-null colour and fraction.
        return this.color.hashCode() + Helpers.mixHash(0, this.fraction.hashCode() * 31, 31);
    }
}
