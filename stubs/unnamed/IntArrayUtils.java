// Stand-in for kotlin.collections.ArraysKt (IntArray contains, asList).
package unnamed;

public final class IntArrayUtils {
    public static boolean contains(int value, int[] array) {
        return kotlin.collections.ArraysKt.contains(array, value);
    }

    public static java.util.List asList(int[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }
}
