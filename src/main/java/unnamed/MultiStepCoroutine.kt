/*
 * Runs one of seven suspend tasks chosen by variant, casting input to the type that task needs. An
 * input of the wrong type fails the cast. Variants 0 and the default collect a flow with shared
 * refs. Variant 1 brings a node into view, and 2 springs an animatable to 1. Variant 3 counts play
 * time, 4 runs a task's action and 5 resets a DensityDelegate.
 */
package unnamed

class MultiStepCoroutine(
    val input: Any?,
    val variant: Byte,
) {
    suspend fun run() {
        when (variant) {
            0.toByte() -> {
                val first = ValueRef()
                val second = ValueRef()
                val third = ValueRef()
                val state = input as EventSource
                state.updates.flow.collect(ValueCollector(first, second, third, state, 1))
            }
            1.toByte() -> {
                val target = input as RevealNode
                // Nothing happens for a detached node.
                if (target.node.isAttached) {
                    val coordinates = target.requireCoordinates()
                    var parent: IntoViewParent? = null
                    if (target.node.isAttached) {
                        // Falls back to a default parent when none is provided.
                        parent = target.currentValueOf(IntoViewParentKey) ?: DefaultIntoViewParent(target)
                    }
                    parent?.bringIntoView(coordinates, BoundsProvider(coordinates, 1))
                }
            }
            2.toByte() -> {
                val animatable = input as FloatAnimatable
                animatable.animateTo(1f, spring(0.5f, 300f))
            }
            3.toByte() -> {
                val board = input as GameViewModel
                // The counter holder is read once, and each tick writes to the same object.
                val elapsed = board.elapsedSeconds
                // Counts play time once per second while a game is actively in progress
                while (true) {
                    // Waiting comes first, so the first count lands a full second after start. The
                    // loop has no exit, so it ends only when the coroutine is cancelled.
                    delay(1000L)
                    if (board.getScreen() == Screen.GAME && board.interactive && !board.isPaused() &&
                        !(board.loading.value as Boolean) && board.getResult() == null &&
                        board.getBoard() != null && !(board.locked.value as Boolean)
                    ) {
                        elapsed.longValue = elapsed.longValue + 1L
                    }
                }
            }
            4.toByte() -> {
                val task = input as TaskNode
                task.action(task)
            }
            5.toByte() -> {
                val delegate = input as DensityDelegate
                // The delegate's lock stays held after this returns.
                delegate.resetAndAwait()
            }
            else -> {
                val flag = ValueRef()
                val sink = input as EventSink
                sink.updates.flow.collect(EventCollector(flag, sink, 5))
            }
        }
    }
}
