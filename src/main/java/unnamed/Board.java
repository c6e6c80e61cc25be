package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** The n×n puzzle: active and dead cells, pieces (id = index) and one marble per piece (anchors[cell] = piece id or -1). Cell = y * width + x. */
public final class Board {
    public final int width;
    public final int height;
    public final boolean[] active;
    public final ArrayList pieces;
    public final int[] anchors;
    private final String id;

    public Board(int width, int height, boolean[] active, ArrayList pieces) {
        this.width = width;
        this.height = height;
        this.active = active;
        this.pieces = pieces;
        this.anchors = new int[width * height];
        java.util.Arrays.fill(anchors, -1);
        for (Object piece : pieces) {
            anchors[((Piece) piece).anchor] = ((Piece) piece).id;
        }
        this.id = Integer.toHexString(SaveCodec.encodeBoard(this).hashCode());
    }

    public int size() {
        return width * height;
    }

    public int cellCount() {
        return size();
    }

    public Piece pieceAt(int id) {
        return (Piece) pieces.get(id);
    }

    /** Cells covered by the piece at p, or null when any of them is off the grid. */
    public int[] cellsFor(int pieceId, Placement p) {
        int[] offsets = pieceAt(pieceId).cells(p.rotation);
        int[] cells = new int[offsets.length / 2];
        for (int i = 0; i < cells.length; i++) {
            int x = p.x + offsets[2 * i];
            int y = p.y + offsets[2 * i + 1];
            if (x < 0 || y < 0 || x >= width || y >= height) {
                return null;
            }
            cells[i] = y * width + x;
        }
        return cells;
    }

    /** Placements of this orientation inside the grid that cover the piece's marble. */
    public ArrayList placementsFor(Piece piece, int orientation) {
        ArrayList result = new ArrayList();
        int anchor = piece.anchor;
        int[] offsets = piece.cells(orientation);
        for (int i = 0; i < offsets.length; i += 2) {
            Placement p = new Placement(anchor % width - offsets[i], anchor / width - offsets[i + 1], orientation);
            if (cellsFor(piece.id, p) != null) {
                result.add(p);
            }
        }
        return result;
    }

    /** Distinct placements (by covered cells) of any orientation that lie on active cells, cover the marble and no other marble. */
    public List pairsFor(Piece piece) {
        List result = new ArrayList();
        HashSet seen = new HashSet();
        for (int o = 0; o < 8; o++) {
            for (Object candidate : placementsFor(piece, o)) {
                Placement p = (Placement) candidate;
                int[] cells = cellsFor(piece.id, p);
                boolean ok = true;
                for (int cell : cells) {
                    if (!active[cell] || (anchors[cell] >= 0 && anchors[cell] != piece.id)) {
                        ok = false;
                        break;
                    }
                }
                int[] sorted = cells.clone();
                java.util.Arrays.sort(sorted);
                if (ok && seen.add(java.util.Arrays.toString(sorted))) {
                    result.add(new ValuePair(p, cells));
                }
            }
        }
        return result;
    }

    /** Covers its own marble, stays on active cells and off other marbles and other placed pieces. Colour contact is not checked here. */
    public boolean fits(int pieceId, Placement p, Map placed) {
        int[] cells = cellsFor(pieceId, p);
        if (cells == null) {
            return false;
        }
        int[] occupancy = occupancy(placed, pieceId);
        boolean coversMarble = false;
        for (int cell : cells) {
            if (!active[cell] || occupancy[cell] >= 0 || (anchors[cell] >= 0 && anchors[cell] != pieceId)) {
                return false;
            }
            coversMarble |= anchors[cell] == pieceId;
        }
        return coversMarble;
    }

    /** Per cell: the covering piece id, -1 for a free active cell, -2 for a dead cell. */
    public int[] occupancy(Map placed) {
        return occupancy(placed, -1);
    }

    private int[] occupancy(Map placed, int skip) {
        int[] occ = new int[size()];
        for (int cell = 0; cell < occ.length; cell++) {
            occ[cell] = active[cell] ? -1 : -2;
        }
        for (Object e : placed.entrySet()) {
            Map.Entry entry = (Map.Entry) e;
            int id = ((Number) entry.getKey()).intValue();
            if (id == skip) {
                continue;
            }
            int[] cells = cellsFor(id, (Placement) entry.getValue());
            if (cells != null) {
                for (int cell : cells) {
                    if (occ[cell] != -2) {
                        occ[cell] = id;
                    }
                }
            }
        }
        return occ;
    }

    public int[] neighbors(int cell) {
        int x = cell % width, y = cell / width;
        int[] buffer = new int[4];
        int n = 0;
        if (x > 0) buffer[n++] = cell - 1;
        if (x < width - 1) buffer[n++] = cell + 1;
        if (y > 0) buffer[n++] = cell - width;
        if (y < height - 1) buffer[n++] = cell + width;
        return java.util.Arrays.copyOf(buffer, n);
    }

    /** Identifies this board and these placements, for the solution cache. */
    public String keyOf(Map placed) {
        StringBuilder key = new StringBuilder(id).append('|');
        for (Object e : new TreeMap(placed).entrySet()) {
            Map.Entry entry = (Map.Entry) e;
            key.append(entry.getKey()).append('=').append(entry.getValue()).append(';');
        }
        return key.toString();
    }

    /** Every piece placed where it fits, every active cell covered, and no two pieces of one colour side by side. */
    public boolean isSolved(Map placed) {
        if (placed.size() != pieces.size()) {
            return false;
        }
        for (Object e : placed.entrySet()) {
            Map.Entry entry = (Map.Entry) e;
            int id = ((Number) entry.getKey()).intValue();
            if (id < 0 || id >= pieces.size() || !fits(id, (Placement) entry.getValue(), placed)) {
                return false;
            }
        }
        int[] occ = occupancy(placed);
        for (int cell = 0; cell < occ.length; cell++) {
            if (occ[cell] == -1) {
                return false;
            }
            if (occ[cell] >= 0) {
                for (int n : neighbors(cell)) {
                    if (occ[n] >= 0 && occ[n] != occ[cell] && pieceAt(occ[n]).color == pieceAt(occ[cell]).color) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /** A saved solution is valid when it solves this board. */
    public boolean isValid(Map solution) {
        return solution != null && isSolved(solution);
    }
}
