/*
 * Wraps a ScreenDensity, passing every conversion straight through, and adds two flags and a lock
 * for coordinating a wait. resetAndAwait takes the lock and keeps it, then clears both flags.
 * awaitAndGetState blocks on the lock only while both flags are clear, so it waits until the
 * holder releases the lock.
 */
package unnamed

class DensityDelegate(
    val density: ScreenDensity
) : ScreenDensity {
    var pending: Boolean = false
    var dirty: Boolean = false
    val mutex: AsyncLock = AsyncLock()

    override val fontScale: Float get() = density.fontScale

    override fun toPx(f: Float): Float = density.toPx(f)
    override fun roundToPx(f: Float): Int = density.roundToPx(f)
    override fun spToDp(i: Long): Float = density.spToDp(i)
    override fun roundSpToPx(i: Long): Long = density.roundSpToPx(i)
    override fun spToDpExact(i: Long): Float = density.spToDpExact(i)
    override fun getDensity(): Float = density.getDensity()
    override fun dpToPxLong(f: Float): Long = density.dpToPxLong(f)
    override fun intToSp(i: Int): Float = density.intToSp(i)
    override fun pxToDp(f: Float): Float = density.pxToDp(f)
    override fun dpToSpLong(f: Float): Long = density.dpToSpLong(f)

    // Takes the lock (kept held) and clears both flags
    suspend fun resetAndAwait() {
        mutex.lock()
        pending = false
        dirty = false
    }

    // Waits until the lock is free unless a flag is already set
    suspend fun awaitAndGetState(): Boolean {
        if (!pending && !dirty) {
            mutex.lock()
            mutex.unlock(null)
        }
        // Only pending is reported. If dirty alone is set, the wait is skipped but the result is
        // still false.
        return pending
    }
}
