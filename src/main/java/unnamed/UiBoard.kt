/*
 * Draws the puzzle board and runs the game screen's side effects. BoardView.draw takes the largest
 * square its constraints allow, records the cell geometry in BoardLayout.current, builds a text
 * and paint description through describe, paints it with paint and emits one canvas node carrying
 * both; touches go to GridTileLoader through the same layout. The TwoArgFunction classes are
 * coroutine bodies started through runSuspend: one vibrates for view-model effects, one springs
 * the finish card, one clears an old message.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Where the board was drawn: origin (px, local to the board's pointer-input node), cell size (px), columns, rows.
data class BoardLayout(val origin: Offset, val cellSize: Float, val columns: Int, val rows: Int) {
    // Centre of a cell, for sending a finger there.
    fun center(row: Int, column: Int): Offset = Offset(origin.x + (column + 0.5f) * cellSize, origin.y + (row + 0.5f) * cellSize)

    companion object {
        // The layout of the board drawn last.
        @JvmStatic var current: BoardLayout? = null
    }
}

/**
 * Starts body on the caller's continuation without a dispatcher hop, returning its result or the
 * suspension marker to the caller.
 */
@Suppress("UNCHECKED_CAST")
private fun runSuspend(cont: Any?, body: suspend () -> Unit): Any? = body.startCoroutineUninterceptedOrReturn(cont as Continuation<Unit>)

// Game-screen effect (kind 8): the view model's effects, felt while the vibration setting is on.
class HapticsEffect(val vm: GameViewModel, val haptics: HapticFeedback, val unused: Any?, val kind: Byte) : TwoArgFunction {
    // Collects until the coroutine is cancelled; the setting is read for each effect, so switching
    // it applies at once.
    override fun invoke(scope: Any?, cont: Any?): Any? = runSuspend(cont) {
        vm.effects.collect { effect ->
            if (vm.getSettings().haptics) {
                // Win and bad-placement effects use feedback type 0, every other effect type 1.
                haptics.performHapticFeedback(if (effect === WinEffect.INSTANCE || effect === BadPlacementEffect.INSTANCE) 0 else 1)
            }
        }
    }
}

// Finish card pop-in (kind 2): springs the scale to 1.
class FinishCardPopIn(val scale: Animatable, val unused: Any?, val kind: Byte) : TwoArgFunction {
    override fun invoke(scope: Any?, cont: Any?): Any? = runSuspend(cont) { MultiStepCoroutine(scale, 2).run() }
}

// Message strip (kind 0): hides the message after a while unless a newer one came.
class MessageAutoHide(val vm: GameViewModel, val version: Int, val unused: Any?, val kind: Byte) : TwoArgFunction {
    override fun invoke(scope: Any?, cont: Any?): Any? = runSuspend(cont) {
        delay(2500L)
        // A newer message bumps messageVersion, so an older timer finds a different version and
        // leaves the newer message shown.
        if (vm.messageVersion.g() == version) vm.message.setValue(null)
    }
}

// The board: a square canvas that draws the cells, marbles, pieces, the held piece and the aids, and takes touches.
object BoardView {
    private const val LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"

    /**
     * Ids wrap after Z, e.g. id 27 gives B.
     */
    @JvmStatic fun letter(id: Int) = LETTERS[id % LETTERS.length].toString()

    // A BoxWithConstraints filling its place; the board is the largest square its constraints allow.
    @JvmStatic fun draw(vm: GameViewModel, board: Board, c: Composer) {
        ScreenHelpers.boxWithConstraints(androidx.compose.foundation.layout.SizeKt.c, object : TwoArgFunction {
            override fun invoke(scope: Any?, constraints: Any?): Any? {
                val k = constraints as Constraints
                // Constraints are in pixels; dividing the smaller maximum by density gives the
                // side in dp.
                draw(vm, board, c, minOf(k.maxWidth, k.maxHeight) / ScreenNode.density())
                return null
            }
        }, c, 0)
    }

    private fun draw(vm: GameViewModel, board: Board, c: Composer, sideDp: Float) {
        val density = ScreenNode.density()
        val columns = board.width
        val rows = board.height
        // Cell size in px fits the longer dimension, e.g. a 300 dp side at density 2 on a 6-wide
        // board gives 100 px cells.
        val layout = BoardLayout(Offset(0f, 0f), sideDp * density / maxOf(columns, rows), columns, rows)
        BoardLayout.current = layout
        val (lines, painted) = describe(vm, board)
        val state = StateCell(vm, null)
        // Touches are read with the same layout the cells are painted from, so finger positions
        // map to the drawn cells.
        val modifier = UiInput.pointerInput(androidx.compose.foundation.layout.SizeKt.d(EmptyModifier.INSTANCE, sideDp), layout) { scope ->
            GridTileLoader(layout, state).invoke(scope)
        }
        val side = sideDp * density
        val scope = DrawScope(side, side)
        paint(scope, layout, painted, vm, board)
        ScreenNode.emit(c, "canvas", modifier, { n -> n.description = "board"; n.drawn = lines + scope.summary() }, null)
    }

    // Cells as squares, marbles as circles with their piece's shape, seams as red lines, marks as text.
    private fun paint(scope: DrawScope, layout: BoardLayout, cells: List<Cell>, vm: GameViewModel, board: Board) {
        val size = layout.cellSize
        for (cell in cells) {
            val x = cell.column * size
            val y = cell.row * size
            // A marble cell gets a white square under a circle in its piece colour; other cells
            // are filled with their own colour.
            scope.drawRect(ColorRef.argb(if (cell.token.startsWith("(")) 0xFFFFFFFFL else cell.argb), x, y, size, size)
            if (cell.token.startsWith("(")) {
                // anchors gives the id of the piece whose marble lies on the cell.
                val piece = board.pieceAt(board.anchors[cell.row * board.width + cell.column])
                scope.drawCircle(ColorRef.argb(cell.argb), size * 0.45f, x + size / 2, y + size / 2)
                val xy = piece.cells(0)
                for (i in xy.indices step 2) {
                    // The marble shows its piece's orientation-0 shape in miniature: unit x puts a
                    // 0.1-wide dot at 0.2+0.12x of the cell, e.g. x 2 at 0.44.
                    scope.drawRect(ColorRef.argb(0xFFFFFFFFL), x + size * (0.2f + 0.12f * xy[i]), y + size * (0.2f + 0.12f * xy[i + 1]), size * 0.1f, size * 0.1f)
                }
            }
            // Tokens were trimmed in describe, so the spaced x token arrives as x and !A! still
            // starts with !.
            if (cell.token.startsWith("!") || cell.token == "x") scope.drawText(if (cell.token == "x") "×" else "!", x + size / 2, y + size / 2, ColorRef.argb(0xFFB71C1CL))
        }
        for (seam in vm.conflicts.getValue() as List<*>) {
            val pair = seam as ValuePair
            val a = (pair.first as Number).toInt()
            val b = (pair.second as Number).toInt()
            val ax = a % board.width
            val ay = a / board.width
            // The shared side of two neighbouring cells: vertical when they sit side by side.
            if (ay == b / board.width) {
                val sx = maxOf(ax, b % board.width) * size
                scope.drawLine(ColorRef.argb(0xFFE53935L), sx, ay * size, sx, (ay + 1) * size, size * 0.12f)
            } else {
                val sy = maxOf(ay, b / board.width) * size
                scope.drawLine(ColorRef.argb(0xFFE53935L), ax * size, sy, (ax + 1) * size, sy, size * 0.12f)
            }
        }
    }

    class Cell(@JvmField val row: Int, @JvmField val column: Int, @JvmField val argb: Long, @JvmField val token: String)

    // What the board shows, as text lines (one per row plus notes) and as cell paint orders.
    @JvmStatic fun describe(vm: GameViewModel, board: Board): Pair<List<String>, List<Cell>> {
        val settings = vm.getSettings()
        val placedAll = vm.getPlaced() as Map<Any?, Any?>
        val held = vm.getSelection()
        /**
         * The held piece is left out of placed, so its old cells count as free and its own cells
         * don't show as overlapping it.
         */
        val placed = if (held != null) placedAll.filterKeys { it != held.pieceId } else placedAll
        val occupancy = board.occupancy(placed)
        val heldCells = held?.let { board.cellsFor(it.pieceId, it.placement) }?.toSet() ?: emptySet()
        val hint = vm.highlight.getValue() as ValuePair?
        val hintCells = hint?.let { board.cellsFor((it.first as Number).toInt(), it.second as Placement) }?.toSet() ?: emptySet()
        /**
         * Unreachable cells are marked only while the dead-cells setting is on.
         */
        val unreachable = if (settings.deadCells) (vm.unfilledCells.getValue() as Collection<*>).map { (it as Number).toInt() }.toSet() else emptySet()
        val counts = vm.pieceCounts.getValue() as Map<*, *>
        val seams = (vm.conflicts.getValue() as List<*>).map { it as ValuePair }
        val out = ArrayList<String>()
        val cells = ArrayList<Cell>()
        for (row in 0 until board.height) {
            val sb = StringBuilder()
            for (col in 0 until board.width) {
                val cell = row * board.width + col
                val owner = occupancy[cell]
                val marble = board.anchors[cell]
                // A marble stays on the board until its piece is put down (the held piece may cover it).
                val showMarble = marble >= 0 && !placed.containsKey(marble)
                val token: String
                val color: Long
                // Branches run in priority order: held cells, grey cells, placed pieces, marbles,
                // hint, unreachable cells, empty.
                when {
                    cell in heldCells -> {
                        val id = held!!.pieceId
                        // A held cell is bad on a grey cell, on another piece, or on another
                        // piece's marble; its own marble is fine.
                        val bad = !board.active[cell] || owner >= 0 || (marble >= 0 && marble != id)
                        token = if (bad) "!" + letter(id) + "!" else "[" + letter(id) + "]"
                        color = if (bad) 0xFFE53935L else pieceColor(board, id)
                    }
                    !board.active[cell] -> { token = "###"; color = 0xFF616161L }
                    owner >= 0 -> { token = " " + letter(owner) + " "; color = pieceColor(board, owner) }
                    showMarble -> { token = "(" + letter(marble) + ")"; color = pieceColor(board, marble) }
                    cell in hintCells -> { token = "<" + letter((hint!!.first as Number).toInt()) + ">"; color = 0xFFFFF59DL }
                    cell in unreachable -> { token = " x "; color = 0xFFE53935L }
                    else -> { token = " . "; color = if ((row + col) % 2 == 0) 0xFFFFFFFFL else 0xFFEEEEEEL }
                }
                sb.append(token)
                // The trimmed token drives paint's marble, ! and x checks.
                cells.add(Cell(row, col, color, token.trim()))
            }
            out.add(sb.toString())
        }
        for (p in board.pieces) {
            val piece = p as Piece
            // Notes describe only pieces still off the board.
            if (placed.containsKey(piece.id)) continue
            val colour = PieceColor.TABLE.of(piece.color)
            val note = StringBuilder("marble ").append(letter(piece.id)).append(": ").append(colour.label)
            if (settings.colorSymbols) note.append(' ').append(symbol(piece.color))
            note.append(", shape ").append(shape(piece))
            // A missing count reads 0, and only a count of exactly 1 says way.
            if (settings.fitCount) note.append(", fits ").append(counts[piece.id] ?: 0).append(if (counts[piece.id] == 1) " way" else " ways")
            out.add(note.toString())
        }
        if (settings.colorSymbols) {
            for (p in board.pieces) {
                val piece = p as Piece
                // With symbols on, placed pieces get a colour line too, since their marble note is
                // gone.
                if (placed.containsKey(piece.id)) out.add("piece " + letter(piece.id) + ": " + PieceColor.TABLE.of(piece.color).label + " " + symbol(piece.color))
            }
        }
        for (seam in seams) {
            val a = (seam.first as Number).toInt()
            val b = (seam.second as Number).toInt()
            // Cells print as row and column, e.g. cell 8 on width 6 is r1c2.
            out.add("red seam between r" + a / board.width + "c" + a % board.width + " and r" + b / board.width + "c" + b % board.width)
        }
        if (held != null) {
            out.add("holding " + letter(held.pieceId) + (if (vm.canPlaceSelected()) " (fits)" else " (red cells don't fit)"))
        }
        if (hint != null) out.add("hint: " + letter((hint.first as Number).toInt()) + " goes on the <> cells")
        return Pair(out, cells)
    }

    private fun pieceColor(board: Board, id: Int): Long = PieceColor.TABLE.of(board.pieceAt(id).color).argb

    private fun symbol(color: Int): String = PieceColor.TABLE.of(color).symbol

    // A piece's shape in orientation 0, rows joined with '/'.
    private fun shape(piece: Piece): String {
        // Rows are y and columns x of orientation 0; e.g. cells (0,0),(0,1),(1,1) give #/##, with
        // trailing spaces trimmed.
        val xy = piece.cells(0)
        var w = 0
        var h = 0
        for (i in xy.indices step 2) { w = maxOf(w, xy[i] + 1); h = maxOf(h, xy[i + 1] + 1) }
        val grid = Array(h) { CharArray(w) { ' ' } }
        for (i in xy.indices step 2) grid[xy[i + 1]][xy[i]] = '#'
        return grid.joinToString("/") { String(it).trimEnd() }
    }
}
