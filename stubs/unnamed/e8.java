// Stand-in for Compose's DrawContext (obfuscated): j() transform, n() size, x(size).
package unnamed;

public abstract class e8 {
    public abstract DrawTransform j();

    public abstract long n();

    public abstract void x(long size);
}
