/*
 * Turns boards and piece-to-placement maps into the slash, ampersand and comma text shown above,
 * and back again. encodeBoard writes each active cell index and then each piece through
 * encodePiece, and parseBoard reverses that, giving pieces ids by list position. encodeMap and
 * parseMap handle the map, whose values print through Placement's toString.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

/** Text forms of boards and placement maps, as ValueHolder2.saveGame writes them: board "w/h/cells/piece&piece", piece "color:anchor:x.y,x.y", map "id:x:y:r,id:x:y:r". */
public final class SaveCodec {
    private SaveCodec() {
    }

    public static String encodePiece(Object value) {
        Piece piece = (Piece) value;
        StringBuilder out = new StringBuilder().append(piece.color).append(':').append(piece.anchor).append(':');
        // shape holds flat x,y pairs, so {0,0,1,0} writes 0.0,1.0.
        for (int i = 0; i < piece.shape.length; i += 2) {
            out.append(i == 0 ? "" : ",").append(piece.shape[i]).append('.').append(piece.shape[i + 1]);
        }
        return out.toString();
    }

    public static String encodeEntry(Object value) {
        Map.Entry entry = (Map.Entry) value;
        return entry.getKey() + ":" + entry.getValue();
    }

    public static String encodeMap(Map map) {
        StringBuilder out = new StringBuilder();
        // Copying into a TreeMap orders items by id, so equal maps give equal text; the keys must
        // be mutually comparable.
        for (Object entry : new TreeMap(map).entrySet()) {
            out.append(out.length() == 0 ? "" : ",").append(encodeEntry(entry));
        }
        return out.toString();
    }

    public static Map parseMap(String text, int size) {
        Map map = new LinkedHashMap();
        // Empty text means no placements; splitting it would yield one empty item that fails to
        // parse.
        if (text.isEmpty()) {
            return map;
        }
        for (String item : text.split(",")) {
            String[] f = item.split(":");
            int id = Integer.parseInt(f[0]);
            // Rejects ids outside 0..size-1 and items without exactly id, x, y and rotation.
            if (id < 0 || id >= size || f.length != 4) {
                throw new IllegalArgumentException("bad placement " + item);
            }
            map.put(id, new Placement(Integer.parseInt(f[1]), Integer.parseInt(f[2]), Integer.parseInt(f[3])));
        }
        return map;
    }

    public static String encodeBoard(Board board) {
        StringBuilder out = new StringBuilder().append(board.width).append('/').append(board.height).append('/');
        String sep = "";
        for (int cell = 0; cell < board.size(); cell++) {
            if (board.active[cell]) {
                out.append(sep).append(cell);
                sep = ",";
            }
        }
        out.append('/');
        for (int i = 0; i < board.pieces.size(); i++) {
            out.append(i == 0 ? "" : "&").append(encodePiece(board.pieces.get(i)));
        }
        return out.toString();
    }

    public static Board parseBoard(String text) {
        // Limit -1 keeps empty fields, so an empty cell or piece section still fills its slot
        // instead of vanishing from the end.
        String[] f = text.split("/", -1);
        int width = Integer.parseInt(f[0]);
        int height = Integer.parseInt(f[1]);
        boolean[] active = new boolean[width * height];
        if (!f[2].isEmpty()) {
            for (String cell : f[2].split(",")) {
                active[Integer.parseInt(cell)] = true;
            }
        }
        ArrayList pieces = new ArrayList();
        for (String item : f[3].split("&")) {
            String[] p = item.split(":");
            String[] cells = p[2].split(",");
            int[] shape = new int[cells.length * 2];
            for (int i = 0; i < cells.length; i++) {
                String[] xy = cells[i].split("\\.");
                shape[2 * i] = Integer.parseInt(xy[0]);
                shape[2 * i + 1] = Integer.parseInt(xy[1]);
            }
            // The id is the piece's position in the list, in the order encodeBoard wrote the
            // pieces.
            pieces.add(new Piece(pieces.size(), Integer.parseInt(p[0]), shape, Integer.parseInt(p[1])));
        }
        return new Board(width, height, active, pieces);
    }
}
