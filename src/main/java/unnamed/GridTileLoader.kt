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
        // toInt truncates toward zero, so a press half a cell left of or above the origin still
        // gives column or row 0; the explicit position checks below reject it.
        val column = ((position.x - origin.x) / addedFilterOptionsToGroup.cellSize).toInt()
        val row = ((position.y - origin.y) / addedFilterOptionsToGroup.cellSize).toInt()
        // Grid cell under the initial press, or -1 when the press is outside the grid
        val cellIndex = if (!(position.x < origin.x) && !(position.y < origin.y) && column >= 0 &&
            column < addedFilterOptionsToGroup.columns && row >= 0 && row < addedFilterOptionsToGroup.rows
        ) {
            row * addedFilterOptionsToGroup.columns + column
        } else {
            -1
        }
        val touchSlop = scope.viewConfiguration.touchSlop
        val longPressTimeout = scope.viewConfiguration.longPressTimeoutMillis
        // null when the long-press timeout ran out before the detector finished
        val outcome: Int? = scope.withTimeoutOrNull(longPressTimeout, DragStartDetector(down, touchSlop, null))

        // Outcome 1: a press on the selected cell toggles it, a press off the board cancels it,
        // and any other cell takes over the selection.
        if (outcome == 1) {
            val board = stateRef.value as BoardViewModel
            if (board.isInteractionLocked()) return
            val selection = board.selection()
            val target = board.cellAt(cellIndex)
            if (selection != null) {
                if (target == selection.cell) {
                    board.toggleSelection()
                    return
                }
                if (target == -1) {
                    board.cancelSelection()
                    return
                }
                board.releaseSelection()
                board.selectCell(target)
                return
            }
            if (target >= 0) {
                board.selectCell(target)
            }
            return
        }

        // Any other non-null outcome starts a drag, and the pressed cell becomes the selection
        // first unless it already is.
        if (outcome != null) {
            val board = stateRef.value as BoardViewModel
            if (board.isInteractionLocked()) return
            val target = board.cellAt(cellIndex)
            val selection = board.selection()
            if (target >= 0 && (selection == null || target != selection.cell)) {
                board.releaseSelection()
                board.selectCell(target)
            }
            // With no selection there is nothing to drag, so the gesture ends here.
            val current = board.selection() ?: return
            board.draggedContent = current.content
            try {
                var event = scope.awaitPointerEvent(PointerPass.Main)
                while (true) {
                    val change = event.changes.firstOrNull { it.id == down.id }
                    if (change == null || !change.pressed) break
                    // The offset is measured from the first press and rounded to whole cells, rows
                    // first. With cellSize 40, a 50 px move down gives 1 row and 70 px gives 2.
                    val delta = change.position - down.position
                    board.moveDrag(
                        (delta.y / addedFilterOptionsToGroup.cellSize).roundToInt(),
                        (delta.x / addedFilterOptionsToGroup.cellSize).roundToInt(),
                    )
                    // Consuming each move keeps other pointer handlers from also reacting to the
                    // drag.
                    change.consume()
                    event = scope.awaitPointerEvent(PointerPass.Main)
                }
            } finally {
                // Drop the dragged content whether the drag ended normally or failed
                val released = stateRef.value as BoardViewModel
                if (released.draggedContent != null) {
                    released.draggedContent = null
                    if (released.preferences().autoCancel && released.isSelectionActive()) {
                        released.cancelSelection()
                    }
                }
            }
            return
        }

        // The detector timed out with the pointer still down, so this is a long press.
        val board = stateRef.value as BoardViewModel
        if (!board.isInteractionLocked()) {
            val target = board.cellAt(cellIndex)
            if (target >= 0) {
                val selection = board.selection()
                if (selection != null && selection.cell == target) {
                    board.onSelectionLongPressed()
                } else if (board.cellDetails().containsKey(target)) {
                    board.releaseSelection()
                    board.openDetails(board.cellDetails().getValue(target))
                    // Bumping the revision gives a new value even when the same cell is focused
                    // again.
                    board.focusState.value = FocusTarget(board.currentFocus().revision + 1, target)
                    board.selectionEvents.tryEmit(SelectionSignal)
                }
            }
        }
        // Consume the rest of the gesture until the pointer is lifted
        do {
            val event = scope.awaitPointerEvent(PointerPass.Main)
            // If the tracked pointer is missing from an event, the gesture ends here.
            val change = event.changes.firstOrNull { it.id == down.id } ?: return
            change.consume()
        } while (change.pressed)
    }
}
