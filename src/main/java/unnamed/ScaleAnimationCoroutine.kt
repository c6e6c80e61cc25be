/*
 * Springs a float from 0 to the delta derived from startOffset, starting at zero velocity. Each
 * frame passes through a FrameAdapter to a ScrollStep built from onUpdate, the animatable and the
 * scrolling scope.
 */
package unnamed

class ScaleAnimationCoroutine(
    val animatable: ScrollAnimatable,
    val startOffset: Long,
    val onUpdate: FloatRef,
) {
    suspend fun run(scope: ScrollingScope) {
        val target = animatable.toFloatDelta(startOffset)
        val step = ScrollStep(onUpdate, animatable, scope, 2)
        val converter = FloatVectorConverter
        val velocity = Vector1(0f)
        // Spring from 0 to the target, forwarding each frame to the scroll step
        val animation = TargetAnimation(spring(), converter, 0f, target, velocity)
        runAnimation(
            AnimationProgress(converter, 0f, velocity),
            animation,
            Long.MIN_VALUE,
            FrameAdapter(step),
        )
    }
}
