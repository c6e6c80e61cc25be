package unnamed;

import java.util.Arrays;

/** A polyomino with its marble's cell (anchor): shape holds x,y pairs of orientation 0; orientations 4-7 are 0-3 mirrored. */
public final class Piece {
    public final int id;
    public final int color;
    public final int[] shape;
    public final int anchor;
    private final int[][] oriented = new int[8][];

    public Piece(int id, int color, int[] shape, int anchor) {
        this.id = id;
        this.color = color;
        this.shape = normalize(shape);
        this.anchor = anchor;
        for (int o = 0; o < 8; o++) {
            oriented[o] = orient(o);
        }
    }

    public int size() {
        return shape.length / 2;
    }

    /** Offsets of the shape in the given orientation, shifted so the smallest x and y are 0 and sorted by y then x. */
    public int[] cells(int orientation) {
        return oriented[((orientation % 8) + 8) % 8];
    }

    private int[] orient(int o) {
        int[] out = new int[shape.length];
        for (int i = 0; i < shape.length; i += 2) {
            int x = o >= 4 ? -shape[i] : shape[i];
            int y = shape[i + 1];
            for (int q = 0; q < o % 4; q++) {
                int t = x;
                x = -y;
                y = t;
            }
            out[i] = x;
            out[i + 1] = y;
        }
        return normalize(out);
    }

    public static int[] normalize(int[] xy) {
        int minX = Integer.MAX_VALUE, minY = Integer.MAX_VALUE;
        for (int i = 0; i < xy.length; i += 2) {
            minX = Math.min(minX, xy[i]);
            minY = Math.min(minY, xy[i + 1]);
        }
        long[] keys = new long[xy.length / 2];
        for (int i = 0; i < keys.length; i++) {
            keys[i] = ((long) (xy[2 * i + 1] - minY) << 32) | (xy[2 * i] - minX);
        }
        Arrays.sort(keys);
        int[] out = new int[xy.length];
        for (int i = 0; i < keys.length; i++) {
            out[2 * i] = (int) (keys[i] & 0xFFFFFFFFL);
            out[2 * i + 1] = (int) (keys[i] >>> 32);
        }
        return out;
    }
}
