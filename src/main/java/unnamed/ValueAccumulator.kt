/*
 * Keeps a running sum, starting at 0, of transform's result for each value given to accumulate.
 */
package unnamed

class ValueAccumulator(
    val slot: Int,
    val transform: FloatTransform,
) {
    var accumulated: Float = 0f

    suspend fun accumulate(value: Float) {
        val delta = transform(value)
        accumulated += delta
    }
}
