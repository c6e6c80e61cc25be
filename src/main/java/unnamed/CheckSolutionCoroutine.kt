/*
 * Finds on a background dispatcher whether the current placements can still be completed, using a
 * depth-first search limited by a deadline and by the coroutine's cancellation. run hands the
 * search to check and then, back in its own context, caches every decided result under key before
 * passing it to applyResult. Search indexes each unplaced piece's candidate placements by cell and
 * by piece, and dfs tries them while changing occ, used, chosen and left in place and undoing each
 * step. The companion functions are JVM-static, so Java code can call the search directly.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

/** Checks off the main thread whether the placed pieces can still be completed, caches the result and applies it on the main thread. */
class CheckSolutionCoroutine(
    val vm: GameViewModel,
    val key: String,
    val placed: Map<*, *>,
    val board: Board,
    completion: Any?,
) {
    suspend fun run() {
        val job = coroutineContext[Job]
        val result = withContext(Dispatchers.Default) {
            // The search stops early only once the job is no longer active; with no Job, job is
            // null and only the deadline applies. 2000 ms becomes 2,000,000,000 ns added to the
            // current nanoTime.
            check(board, placed, System.nanoTime() + TIME_LIMIT_MS * 1_000_000L) { job?.isActive == false }
        }
        // A ConflictResult means time ran out or the job stopped, so it is not cached and the next
        // check for the same key searches again; it is still applied.
        if (result !== ConflictResult.INSTANCE) {
            vm.solutionCache[key] = result
        }
        vm.applyResult(board, placed, result)
    }

    /**
     * Thrown to unwind the recursion; suppression and stack-trace capture are turned off, so
     * throwing from deep inside dfs records no frames.
     */
    private class Timeout : RuntimeException(null, null, false, false)

    /** Depth-first search over the free cells and unplaced pieces, always branching where the fewest options remain. */
    private class Search(val board: Board, val limit: Int, val deadline: Long, val stop: () -> Boolean) {
        val pieces = board.pieces.map { it as Piece }
        val occ = IntArray(board.size())
        val used = BooleanArray(pieces.size)
        /**
         * Candidate i is described by the i-th entry of each cand list, and byCell and byPiece
         * hold these indexes, so the four lists must grow together.
         */
        val candPiece = ArrayList<Int>()
        val candCells = ArrayList<IntArray>()
        val candBorder = ArrayList<IntArray>()
        val candPlacement = ArrayList<Placement>()
        val byCell = Array(board.size()) { ArrayList<Int>() }
        val byPiece = Array(pieces.size) { ArrayList<Int>() }
        /**
         * Holds, for each piece placed during the search, the index of its chosen candidate, and
         * -1 otherwise.
         */
        val chosen = IntArray(pieces.size) { -1 }
        val found = ArrayList<Map<Int, Placement>>()
        var left = 0
        var nodes = 0

        fun start(fixed: Map<*, *>): Boolean {
            for ((k, v) in fixed) {
                val id = (k as Number).toInt()
                // fits skips the piece's own entry, so each fixed placement is checked against the
                // others. An unknown id or a misfit returns false, which solutions reports as no
                // completion.
                if (id !in pieces.indices || !board.fits(id, v as Placement, fixed)) return false
                used[id] = true
            }
            board.occupancy(fixed).copyInto(occ)
            for (cell in occ.indices) {
                val owner = occ[cell]
                // Two touching fixed pieces of one colour already make the position unsolvable.
                if (owner >= 0 && board.neighbors(cell).any { occ[it] >= 0 && occ[it] != owner && pieces[occ[it]].color == pieces[owner].color }) return false
            }
            var area = 0
            for (piece in pieces) {
                if (used[piece.id]) continue
                left++
                area += piece.size()
                for (pair in board.pairsFor(piece)) {
                    val cells = (pair as ValuePair).second as IntArray
                    // Lists the cells next to the placement but outside it, each once; valid uses
                    // them to keep same-coloured pieces apart.
                    val border = cells.flatMap { board.neighbors(it).asList() }.filter { it !in cells }.distinct().toIntArray()
                    val index = candPiece.size
                    candPiece.add(piece.id)
                    candCells.add(cells)
                    candBorder.add(border)
                    candPlacement.add(pair.first as Placement)
                    byPiece[piece.id].add(index)
                    for (cell in cells) byCell[cell].add(index)
                }
            }
            // The unplaced pieces must cover exactly the free cells: 7 free cells against pieces
            // of 3 and 3 cells fails before any search.
            return area == occ.count { it == -1 }
        }

        fun valid(index: Int): Boolean {
            val piece = candPiece[index]
            if (used[piece]) return false
            for (cell in candCells[index]) if (occ[cell] != -1) return false
            val color = pieces[piece].color
            for (cell in candBorder[index]) if (occ[cell] >= 0 && pieces[occ[cell]].color == color) return false
            return true
        }

        fun dfs() {
            // Because `and` binds tighter than ==, this checks nodes 1, 257, 513 and so on, once
            // per 256 nodes.
            if (++nodes and 255 == 1 && (stop() || System.nanoTime() > deadline)) throw Timeout()
            if (left == 0) {
                // Records only the pieces this search added, mapped by id to their placement.
                if (occ.none { it == -1 }) found.add(chosen.withIndex().filter { it.value >= 0 }.associate { it.index to candPlacement[it.value] })
                return
            }
            // Branches on the smallest option list among free cells and unplaced pieces. Any empty
            // list means a cell can't be covered or a piece can't be placed, so this branch is
            // abandoned.
            var best: List<Int>? = null
            for (cell in occ.indices) {
                if (occ[cell] != -1) continue
                val options = byCell[cell].filter { valid(it) }
                if (options.isEmpty()) return
                if (best == null || options.size < best.size) best = options
            }
            for (piece in pieces.indices) {
                if (used[piece]) continue
                val options = byPiece[piece].filter { valid(it) }
                if (options.isEmpty()) return
                if (best == null || options.size < best.size) best = options
            }
            for (index in best ?: return) {
                val piece = candPiece[index]
                // Apply, recurse, then undo, so occ, used, chosen and left are as before when the
                // next option is tried.
                for (cell in candCells[index]) occ[cell] = piece
                used[piece] = true
                chosen[piece] = index
                left--
                dfs()
                left++
                chosen[piece] = -1
                used[piece] = false
                for (cell in candCells[index]) occ[cell] = -1
                // Stops once limit covers are found; check asks for 2, enough to tell one
                // completion from several.
                if (found.size >= limit) return
            }
        }
    }

    companion object {
        const val TIME_LIMIT_MS = 2000L

        /** Completions of the fixed placements (each map holds only the added pieces), at most limit of them; null when time ran out or stop said so. */
        @JvmStatic
        fun solutions(board: Board, fixed: Map<*, *>, limit: Int, deadline: Long, stop: () -> Boolean): List<Map<Int, Placement>>? {
            val search = Search(board, limit, deadline, stop)
            // A position that fails start has no completion and returns an empty list; null is
            // kept for a search that was cut short.
            if (!search.start(fixed)) return emptyList()
            return try {
                search.dfs()
                search.found
            } catch (e: Timeout) {
                null
            }
        }

        /** CorrectResult with a full solution and the count found (up to 2), InvalidResult, or ConflictResult when undecided. */
        @JvmStatic
        fun check(board: Board, placed: Map<*, *>, deadline: Long, stop: () -> Boolean): CheckResult {
            val found = solutions(board, placed, 2, deadline, stop) ?: return ConflictResult.INSTANCE
            if (found.isEmpty()) return InvalidResult.INSTANCE
            // Starts from the given placements and adds the first cover found, so a found.size of
            // 2 means at least two completions exist.
            val solution = LinkedHashMap<Any?, Any?>(placed)
            solution.putAll(found[0])
            return CorrectResult(solution, found.size)
        }
    }
}
