package unnamed;

import java.util.Map;

/** Accepts the placement whose corner lies on the drag target; whether it fits is shown on the board, not refused here. */
public final class CellPredicate implements ValueAction {
    public final TargetPoint target;

    public CellPredicate(TargetPoint target, Map others, Board board, int pieceId) {
        this.target = target;
    }

    @Override
    public Object invoke(Object value) {
        Placement p = (Placement) value;
        return p.x == target.x && p.y == target.y;
    }
}
