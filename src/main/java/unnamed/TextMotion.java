/*
 * Two-field value describing text motion. The Animated constant is mode 1 and animated, and Static
 * is mode 2 and not animated. Equality, hashing and the printed name depend on both fields.
 */
package unnamed;

public final class TextMotion {
    public static final TextMotion Animated = new TextMotion(1, true);
    public static final TextMotion Static = new TextMotion(2, false);
    public final boolean animated;
    public final byte mode;

    public TextMotion(int i, boolean z) {
        this.mode = (byte) i;
        this.animated = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextMotion)) {
            return false;
        }
        TextMotion other = (TextMotion) obj;
        if (this.mode != other.mode || this.animated != other.animated) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hash example: Animated gives 1231 + 1 * 31 = 1262, and Static gives 1237 + 2 * 31 =
        // 1299.
        return Boolean.hashCode(this.animated) + (Integer.hashCode(this.mode) * 31);
    }

    public final String toString() {
        if (equals(Static)) {
            return "TextMotion.Static";
        }
        // Any other combination, such as mode 1 with animated false, prints Invalid.
        return equals(Animated) ? "TextMotion.Animated" : "Invalid";
    }
}
