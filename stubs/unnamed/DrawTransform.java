// Stand-in for Compose's DrawTransform and the canvas matrix it moves (translate, scale, save/restore).
package unnamed;

import java.util.ArrayDeque;

public final class DrawTransform {
    private float tx, ty, sx = 1f, sy = 1f;
    private final ArrayDeque<float[]> saved = new ArrayDeque<>();

    public void e(float dx, float dy) {
        tx += sx * dx;
        ty += sy * dy;
    }

    public void a(float scaleX, float scaleY) {
        sx *= scaleX;
        sy *= scaleY;
    }

    public void scale(float scaleX, float scaleY, long pivot) {
        float px = ua0.d(pivot), py = ua0.e(pivot);
        e(px, py);
        a(scaleX, scaleY);
        e(-px, -py);
    }

    public void save() {
        saved.push(new float[]{tx, ty, sx, sy});
    }

    public void restore() {
        float[] s = saved.pop();
        tx = s[0];
        ty = s[1];
        sx = s[2];
        sy = s[3];
    }

    public float mapX(float x) {
        return tx + sx * x;
    }

    public float mapY(float y) {
        return ty + sy * y;
    }

    public float scaleOf(float length) {
        return Math.abs(sx) * length;
    }
}
