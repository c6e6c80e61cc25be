// Stand-in for two Compose pieces R8 merged: the vector PathBuilder (xd0((byte) 0)) and a spring spec per vector dimension.
package unnamed;

import java.util.ArrayList;

public final class xd0 implements wr {
    public final ArrayList<VectorPathNode> d = new ArrayList<>(32);
    public final float dampingRatio, stiffness;
    public final u7 threshold;

    public xd0(byte kind) {
        this(1f, 0f, null);
    }

    public xd0(float dampingRatio, float stiffness, u7 threshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.threshold = threshold;
    }

    // The spring for one dimension of the animated vector, stopping within that dimension's threshold.
    @Override
    public sr get(int index) {
        return new ur(dampingRatio, stiffness, threshold.values[index]);
    }

    private void add(char command, float... args) {
        d.add(new VectorPathNode(command, args));
    }

    public void b() {
        d.add(ClosePathNode.instance);
    }

    public void c(float x1, float y1, float x2, float y2, float x3, float y3) {
        add('C', x1, y1, x2, y2, x3, y3);
    }

    public void d(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        add('c', dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public void f(float dx) {
        add('h', dx);
    }

    public void g(float x, float y) {
        d.add(new ce0(x, y));
    }

    public void h(float dx, float dy) {
        d.add(new he0(dx, dy));
    }

    public void i(float x, float y) {
        d.add(new de0(x, y));
    }

    public void j(float dx1, float dy1, float dx2, float dy2) {
        add('s', dx1, dy1, dx2, dy2);
    }

    public void m(float dy) {
        d.add(new RelativeVerticalLineNode(dy));
    }
}
