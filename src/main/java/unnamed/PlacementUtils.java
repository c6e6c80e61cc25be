package unnamed;

import java.util.ArrayList;
import java.util.Map;

/** Choosing a placement when a held piece is turned, flipped or first taken out. */
public final class PlacementUtils {
    private PlacementUtils() {
    }

    /** The lowest-cost placement of this orientation; when it has none on the grid, a placement at the marble that only carries the orientation. */
    public static Placement placementForOrientation(Board board, int pieceId, int orientation) {
        Piece piece = board.pieceAt(pieceId);
        Placement best = null;
        for (Object p : board.placementsFor(piece, orientation)) {
            if (best == null || cost(board, piece, (Placement) p) < cost(board, piece, best)) {
                best = (Placement) p;
            }
        }
        return best != null ? best : new Placement(piece.anchor % board.width, piece.anchor / board.width, orientation);
    }

    /**
     * The placement of target's orientation (or, when that orientation has none, the next one in its group of four)
     * that fits among others and shares the most cells with current; without a fitting one, the one sharing the most.
     */
    public static Placement closestFit(Board board, int pieceId, Placement current, Placement target, Map others) {
        Piece piece = board.pieceAt(pieceId);
        int[] now = board.cellsFor(pieceId, current);
        for (int step = 0; step < 4; step++) {
            int orientation = target.rotation / 4 * 4 + (target.rotation + step) % 4;
            ArrayList candidates = board.placementsFor(piece, orientation);
            Placement best = null;
            int bestScore = Integer.MIN_VALUE;
            for (Object c : candidates) {
                Placement p = (Placement) c;
                int score = (board.fits(pieceId, p, others) ? 1000 : 0) + 10 * shared(now, board.cellsFor(pieceId, p))
                    - Math.abs(p.x - current.x) - Math.abs(p.y - current.y);
                if (score > bestScore) {
                    best = p;
                    bestScore = score;
                }
            }
            if (best != null) {
                return best;
            }
        }
        return current;
    }

    /** Lower is more natural: the summed distance of the piece's cells from its marble. */
    public static int cost(Board board, Piece piece, Placement placement) {
        int[] cells = board.cellsFor(piece.id, placement);
        if (cells == null) {
            return Integer.MAX_VALUE;
        }
        int ax = piece.anchor % board.width, ay = piece.anchor / board.width, sum = 0;
        for (int cell : cells) {
            sum += Math.abs(cell % board.width - ax) + Math.abs(cell / board.width - ay);
        }
        return sum;
    }

    private static int shared(int[] a, int[] b) {
        int n = 0;
        if (a != null && b != null) {
            for (int x : a) {
                for (int y : b) {
                    n += x == y ? 1 : 0;
                }
            }
        }
        return n;
    }
}
