// Stand-in for Compose's SpanStyle part of a text style: c = colour (16 = Unspecified).
package unnamed;

public class uk0 {
    public final long c;

    public uk0(long color) {
        this.c = color;
    }
}
