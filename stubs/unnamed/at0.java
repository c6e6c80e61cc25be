// Stand-in for kotlin.text.StringsKt.split(text, vararg delimiters).
package unnamed;

public final class at0 {
    public static java.util.List<String> A(String text, char[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }
}
