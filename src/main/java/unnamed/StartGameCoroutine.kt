/*
 * Builds a new puzzle on a background dispatcher and hands it to the view model. generate keeps
 * calling carve for a candidate board and solution, then asks the solver for up to two solutions;
 * while one covers different cells, it moves a marble so that alternative no longer fits, and
 * returns once every found solution matches. carve cuts the grid into regions and colours them
 * through colour, and a null from either starts over.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import java.util.Random
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

/** Makes a puzzle of the difficulty off the main thread, then loads it on the main thread and ends "generating". */
class StartGameCoroutine(
    val vm: GameViewModel,
    val difficulty: Difficulty,
    completion: Any?,
    val kind: Byte,
) {
    suspend fun run() {
        val job = coroutineContext[Job]
        // The stop check reads the launching job, so cancelling it makes generate throw at its
        // next pass instead of running on.
        val (board, solution) = withContext(Dispatchers.Default) { generate(difficulty, Random()) { job?.isActive == false } }
        // A fresh game starts with no marks, empty undo and redo stacks and zero time and
        // counters.
        vm.loadGame(difficulty, board, solution, emptyMap<Any, Any>(), ArrayList<Any>(), ArrayList<Any>(), 0L, 0, 0, 0, 0)
        vm.generating.value = false
    }

    companion object {
        /** A board whose only solution is the returned map (piece id to placement). */
        @JvmStatic
        fun generate(difficulty: Difficulty, random: Random, stop: () -> Boolean): Pair<Board, Map<Int, Placement>> {
            while (true) {
                if (stop()) throw CancellationException("generation cancelled")
                // A failed carve (too few regions, no colouring, or a failed solved check) just
                // tries again.
                var (board, solution) = carve(difficulty, random) ?: continue
                val regions = solution.mapValues { board.cellsFor(it.key, it.value)!!.toSet() }
                // Each alternative solution found is ruled out by moving a marble onto a cell that alternative leaves to another piece.
                for (round in 0 until 60) {
                    // Asks for at most two solutions within 1.5 seconds; null makes the loop give
                    // up this board and carve a new one.
                    val found = CheckSolutionCoroutine.solutions(board, emptyMap<Any, Any>(), 2, System.nanoTime() + 1_500_000_000L, stop) ?: break
                    val other = found.firstOrNull { alt -> alt.any { board.cellsFor(it.key, it.value)!!.toSet() != regions[it.key] } }
                    // Found solutions that all cover the same cells per piece as the intended one
                    // mean the board is accepted.
                    if (found.isNotEmpty() && other == null) return board to solution
                    // Reached when nothing was found: the board is dropped and carving restarts,
                    // as it also does after 60 rounds.
                    if (other == null) break
                    val differing = other.keys.filter { board.cellsFor(it, other[it]!!)!!.toSet() != regions[it] }
                    val id = differing[random.nextInt(differing.size)]
                    // Cells the piece owns in the intended solution but not in the alternative;
                    // the new marble goes on one of them.
                    val choices = regions[id]!! - board.cellsFor(id, other[id]!!)!!.toSet()
                    val anchor = choices.elementAt(random.nextInt(choices.size))
                    val pieces = ArrayList<Any>(board.pieces.map { p -> (p as Piece).let { if (it.id == id) Piece(it.id, it.color, it.shape, anchor) else it } })
                    board = Board(board.width, board.height, board.active, pieces)
                }
            }
        }

        /** Cuts the active cells into pieces, colours neighbours differently and puts each marble on a random cell of its piece. */
        private fun carve(difficulty: Difficulty, random: Random): Pair<Board, Map<Int, Placement>>? {
            val n = difficulty.size.toInt()
            val active = BooleanArray(n * n) { true }
            // Picks may repeat, so at most greyCells cells turn grey.
            repeat(difficulty.greyCells) { active[random.nextInt(n * n)] = false }
            val region = IntArray(n * n) { -1 }
            val regions = ArrayList<MutableList<Int>>()
            fun neighbours(c: Int) = listOfNotNull(
                if (c % n > 0) c - 1 else null, if (c % n < n - 1) c + 1 else null,
                if (c >= n) c - n else null, if (c < n * n - n) c + n else null,
            )
            fun free(c: Int) = active[c] && region[c] == -1
            while (true) {
                val open = (0 until n * n).filter { free(it) }
                if (open.isEmpty()) break
                // Growth starts at a free cell with the fewest free neighbours, so pockets are
                // used up before they get cut off.
                val fewest = open.minOf { c -> neighbours(c).count { free(it) } }
                val starts = open.filter { c -> neighbours(c).count { free(it) } == fewest }
                val cells = mutableListOf(starts[random.nextInt(starts.size)])
                region[cells[0]] = regions.size
                // Target size is uniform in minPiece..maxPiece inclusive; growth stops early when
                // no free neighbour remains.
                val target = difficulty.minPiece + random.nextInt(difficulty.maxPiece - difficulty.minPiece + 1)
                while (cells.size < target) {
                    val frontier = cells.flatMap { neighbours(it) }.filter { free(it) }.distinct()
                    if (frontier.isEmpty()) break
                    val next = frontier[random.nextInt(frontier.size)]
                    region[next] = regions.size
                    cells.add(next)
                }
                // A short region is merged into a neighbouring region if the sum stays within
                // maxPiece, a single leftover cell becomes grey, and otherwise the short region is
                // kept as a piece.
                if (cells.size < difficulty.minPiece) {
                    // Region ids below regions.size are finished regions; the growing one has id
                    // regions.size and is excluded.
                    val host = cells.flatMap { neighbours(it) }.map { region[it] }
                        .filter { it >= 0 && it < regions.size && regions[it].size + cells.size <= difficulty.maxPiece }.distinct()
                    if (host.isNotEmpty()) {
                        val into = host[random.nextInt(host.size)]
                        cells.forEach { region[it] = into }
                        regions[into].addAll(cells)
                        continue
                    }
                    if (cells.size == 1) {
                        active[cells[0]] = false
                        region[cells[0]] = -1
                        continue
                    }
                }
                regions.add(cells)
            }
            if (regions.size < 2) return null
            val colors = colour(regions.size, regions.indices.map { r -> regions[r].flatMap { neighbours(it) }.map { region[it] }.filter { it >= 0 && it != r }.toSet() }, random)
                ?: return null
            val pieces = ArrayList<Any>()
            val solution = LinkedHashMap<Int, Placement>()
            for ((id, cells) in regions.withIndex()) {
                val shape = Piece.normalize(cells.flatMap { listOf(it % n, it / n) }.toIntArray())
                val orientation = random.nextInt(8)
                val probe = Piece(id, 0, shape, 0)
                // Finds a base orientation that turns into the carved shape under the chosen
                // orientation, so the stored piece plus the solution placement reproduce the
                // region.
                val base = (0 until 8).map { probe.cells(it) }.first { Piece(id, 0, it, 0).cells(orientation).contentEquals(shape) }
                pieces.add(Piece(id, colors[id], base, cells[random.nextInt(cells.size)]))
                // The placement's corner is the region's smallest column and row.
                solution[id] = Placement(cells.minOf { it % n }, cells.minOf { it / n }, orientation)
            }
            val board = Board(n, n, active, pieces)
            return if (board.isSolved(solution)) board to solution else null
        }

        /** Four colours for the regions so that no two neighbours share one, by backtracking; null if none was found. */
        private fun colour(count: Int, adjacent: List<Set<Int>>, random: Random): IntArray? {
            val colors = IntArray(count) { -1 }
            // Most-connected regions are coloured first; at each step colours are tried in a
            // freshly shuffled order seeded from random.
            val order = (0 until count).sortedByDescending { adjacent[it].size }
            fun assign(k: Int): Boolean {
                if (k == order.size) return true
                val r = order[k]
                for (c in (0 until 4).shuffled(kotlin.random.Random(random.nextLong()))) {
                    if (adjacent[r].none { colors[it] == c }) {
                        colors[r] = c
                        if (assign(k + 1)) return true
                    }
                }
                colors[r] = -1
                return false
            }
            return if (assign(0)) colors else null
        }
    }
}
