/*
 * Handles one pointer gesture on a grid board. It maps the first press to a cell index, then runs
 * a timed detector whose outcome chooses the path. Outcome 1 rotates, drops or picks a piece. Any
 * other non-null outcome drags the selected piece by whole cells until release. A null outcome
 * removes the selected or a placed piece, then consumes the rest of the gesture. The GameViewModel
 * is read from stateRef each time it is used.
 */
package unnamed

import kotlin.math.roundToInt

class GridTileLoader(
    val addedFilterOptionsToGroup: BoardLayout,
    val stateRef: ValueState,
) {
    suspend operator fun invoke(scope: PointerScope) {
        val down = scope.awaitFirstDown()
        val position = down.position
        val origin = addedFilterOptionsToGroup.origin
        // Casting with toInt truncates toward zero, so a press just left of the origin still gives
        // column 0. With origin.x 100, cellSize 40 and x 90, the result is 0, which is why the
        // position is also checked against the origin below.
        val column = ((position.x - origin.x) / addedFilterOptionsToGroup.cellSize).toInt()
        val row = ((position.y - origin.y) / addedFilterOptionsToGroup.cellSize).toInt()
        // Grid cell under the initial press, or -1 when the press is outside the grid
        val cellIndex = if (!(position.x < origin.x) && !(position.y < origin.y) && column >= 0 &&
            column < addedFilterOptionsToGroup.columns && row >= 0 && row < addedFilterOptionsToGroup.rows
        ) {
            // Row-major index. With 5 columns, row 2 and column 3 give 13.
            row * addedFilterOptionsToGroup.columns + column
        } else {
            -1
        }
        val touchSlop = scope.viewConfiguration.touchSlop
        val longPressTimeout = scope.viewConfiguration.longPressTimeoutMillis
        // null when the long-press timeout ran out before the detector finished
        val outcome: Int? = scope.withTimeoutOrNull(longPressTimeout, DragStartDetector(down, touchSlop, null))

        if (outcome == 1) {
            val board = stateRef.value as GameViewModel
            if (board.isLocked()) return
            val selection = board.getSelection()
            // resolveCell may receive -1. Its result is compared with piece ids, with -1 and with
            // 0 below.
            val target = board.resolveCell(cellIndex)
            if (selection != null) {
                // Pressing the piece that is already selected rotates it instead of dropping it.
                if (target == selection.pieceId) {
                    board.rotateSelected()
                    return
                }
                if (target == -1) {
                    board.dropSelected()
                    return
                }
                // Any other target drops the current selection first, then picks the new target.
                board.dropSelected()
                // Putting the last piece down can finish the game, which locks the board.
                if (!board.isLocked()) board.solveCell(target)
                return
            }
            if (target >= 0) {
                board.solveCell(target)
            }
            return
        }

        if (outcome != null) {
            val board = stateRef.value as GameViewModel
            if (board.isLocked()) return
            val target = board.resolveCell(cellIndex)
            val selection = board.getSelection()
            // Dragging a different piece drops the current selection and selects that piece first.
            // Dragging the selected piece, or an empty cell, keeps the selection as it is.
            if (target >= 0 && (selection == null || target != selection.pieceId)) {
                board.dropSelected()
                if (board.isLocked()) return
                board.solveCell(target)
            }
            // With nothing selected the drag stops here, and the remaining pointer events are not
            // consumed.
            val current = board.getSelection() ?: return
            // A non-null hoverCell marks that a drag is active; the finally block checks it.
            board.hoverCell = current.placement
            try {
                var event = scope.awaitPointerEvent(PointerPass.Main)
                while (true) {
                    val change = event.changes.firstOrNull { it.id == down.id }
                    // The loop ends when this pointer is lifted or no longer appears in the event.
                    if (change == null || !change.pressed) break
                    // The offset is measured from the first press and rounded to whole cells, columns
                    // first. With cellSize 40, a 50 px move down gives 1 row and 70 px gives 2.
                    val delta = change.position - down.position
                    board.nudgeSelected(
                        (delta.x / addedFilterOptionsToGroup.cellSize).roundToInt(),
                        (delta.y / addedFilterOptionsToGroup.cellSize).roundToInt(),
                    )
                    change.consume()
                    event = scope.awaitPointerEvent(PointerPass.Main)
                }
            } finally {
                // Drop the dragged content whether the drag ended normally or failed
                val released = stateRef.value as GameViewModel
                // The drop happens only if a drag is still marked, dropOnRelease is on and the
                // selected piece can be placed where it is.
                if (released.hoverCell != null) {
                    released.hoverCell = null
                    if (released.getSettings().dropOnRelease && released.canPlaceSelected()) {
                        released.dropSelected()
                    }
                }
            }
            return
        }

        val board = stateRef.value as GameViewModel
        if (!board.isLocked()) {
            val target = board.resolveCell(cellIndex)
            if (target >= 0) {
                val selection = board.getSelection()
                // A long press on the selected piece removes it.
                if (selection != null && selection.pieceId == target) {
                    board.removeSelected()
                } else if (board.getPlaced().containsKey(target)) {
                    board.dropSelected()
                    if (!board.isLocked()) {
                    // The undo entry is the placed map with the target removed.
                    board.pushUndo(MapHelpers.withoutKey(board.getPlaced(), target))
                    // The stamp grows by one each time, so a last stamp of 4 gives 5 and every
                    // removal yields a new marker.
                    board.removalMarker.value = Marker(board.getLastRemoval().stamp + 1, target)
                    board.effects.send(RemoveEffect.INSTANCE)
                    }
                }
            }
        }
        // Consume the rest of the gesture until the pointer is lifted
        do {
            val event = scope.awaitPointerEvent(PointerPass.Main)
            // The gesture ends if this pointer is missing from an event.
            val change = event.changes.firstOrNull { it.id == down.id } ?: return
            change.consume()
        } while (change.pressed)
    }
}
