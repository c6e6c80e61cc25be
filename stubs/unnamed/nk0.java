// Stand-in for Material3's RippleConfiguration: a = ripple colour (16 = Unspecified).
package unnamed;

public final class nk0 {
    public final long a;

    public nk0(long color) {
        this.a = color;
    }
}
