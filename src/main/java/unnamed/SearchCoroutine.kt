/*
 * Runs one of two search tasks, chosen by the constructor used. With an input, it passes source
 * and input to owner.queryHandler once. Without one, it collects owner.queries with a fresh
 * ResultHolder, the scope, owner and source.
 */
package unnamed

class SearchCoroutine private constructor(
    val variant: Byte,
    val owner: SearchController,
    val source: QuerySource,
    var input: Any?,
) {
    constructor(owner: SearchController, source: QuerySource, input: Any?) : this(0, owner, source, input)

    constructor(owner: SearchController, source: QuerySource) : this(1, owner, source, null)

    suspend fun run(scope: TaskScope) {
        when (variant) {
            0.toByte() -> owner.queryHandler(source, input)
            else -> {
                val holder = ResultHolder()
                owner.queries.collect(ValueCollector(holder, scope, owner, source, 0))
            }
        }
    }
}
