// Stand-in for Compose's DrawContext: the size being drawn and its canvas matrix.
package unnamed;

public class DrawContext extends e8 {
    public final DrawTransform transform = new DrawTransform();
    private long size;

    public DrawContext(long size) {
        this.size = size;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    // The recording canvas keeps nothing but its matrix, so the transform is the canvas.
    public DrawTransform getCanvas() {
        return transform;
    }

    @Override
    public DrawTransform j() {
        return transform;
    }

    @Override
    public long n() {
        return size;
    }

    @Override
    public void x(long size) {
        setSize(size);
    }
}
