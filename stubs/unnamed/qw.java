// Stand-in for Material3's component colours (IconButtonColors/ButtonColors): a container, b content, c/d disabled ones.
package unnamed;

public final class qw {
    public final long a, b, c, d;

    public qw(long a, long b, long c, long d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
