// Stand-in for androidx.compose.animation.core (vectors, spring specs, Animatable, animate loop) and fade transitions.
package unnamed

import androidx.compose.runtime.mutableFloatStateOf
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.sin
import kotlin.math.sqrt
import kotlinx.coroutines.delay as kdelay

suspend fun delay(timeMillis: Long) = kdelay(timeMillis)

fun spring(dampingRatio: Float = 1f, stiffness: Float = 1500f): ValueHolder2 = ValueHolder2(dampingRatio, stiffness, null)

open class u7(@JvmField val values: FloatArray) {
    val size: Int get() = values.size
    operator fun get(i: Int): Float = values[i]
    fun copyOf(): u7 = u7(values.copyOf())
}

class Vector1(v: Float = 0f) : u7(floatArrayOf(v))

interface sr {
    fun getValueFromNanos(playNanos: Long, initial: Float, target: Float, initialVelocity: Float): Float
    fun getVelocityFromNanos(playNanos: Long, initial: Float, target: Float, initialVelocity: Float): Float
    fun getDurationNanos(initial: Float, target: Float, initialVelocity: Float): Long
    /**
     * The end velocity is a fixed 0 here. In Compose the default end velocity is the velocity read
     * at the time getDurationNanos returns.
     */
    fun getEndVelocity(initial: Float, target: Float, initialVelocity: Float): Float = 0f
}

/** Damped spring of unit mass; returns (value, velocity) after t seconds. */
class ur(@JvmField val dampingRatio: Float, @JvmField val stiffness: Float, @JvmField val threshold: Float = 0.01f) : sr {
    private fun step(t: Double, initial: Float, target: Float, v0: Float): DoubleArray {
        val w = sqrt(stiffness.toDouble())
        val d = dampingRatio.toDouble()
        val x0 = (initial - target).toDouble()
        val r = -d * w
        val x: Double
        val v: Double
        if (d > 1) {
            val s = w * sqrt(d * d - 1)
            val gp = r + s
            val gm = r - s
            val cb = (gm * x0 - v0) / (gm - gp)
            val ca = x0 - cb
            x = ca * exp(gm * t) + cb * exp(gp * t)
            v = ca * gm * exp(gm * t) + cb * gp * exp(gp * t)
        } else if (d == 1.0) {
            val cb = v0 + w * x0
            val e = exp(-w * t)
            x = (x0 + cb * t) * e
            v = (x0 + cb * t) * e * -w + cb * e
        } else {
            val df = w * sqrt(1 - d * d)
            val sc = (-r * x0 + v0) / df
            val e = exp(r * t)
            x = e * (x0 * cos(df * t) + sc * sin(df * t))
            v = x * r + e * (-df * x0 * sin(df * t) + df * sc * cos(df * t))
        }
        return doubleArrayOf(x + target, v)
    }

    override fun getValueFromNanos(playNanos: Long, initial: Float, target: Float, initialVelocity: Float) =
        step(playNanos / 1e9, initial, target, initialVelocity)[0].toFloat()

    override fun getVelocityFromNanos(playNanos: Long, initial: Float, target: Float, initialVelocity: Float) =
        step(playNanos / 1e9, initial, target, initialVelocity)[1].toFloat()

    override fun getDurationNanos(initial: Float, target: Float, initialVelocity: Float): Long {
        var ms = 0L
        // The settle time is found by stepping the closed-form solution one millisecond at a time
        // and giving up at 60 000 ms. Compose works out the settle time analytically instead.
        while (ms < 60_000L) {
            val s = step(ms / 1000.0, initial, target, initialVelocity)
            if (abs(s[0] - target) < threshold && abs(s[1]) < threshold * 100) break
            ms++
        }
        return ms * 1_000_000L
    }
}

interface wr {
    operator fun get(index: Int): sr
}

/** Vectorized animation spec (isInfinite a, duration b, value i, velocity k, end velocity m). */
interface b11 {
    fun a(): Boolean
    fun b(initialValue: u7, targetValue: u7, initialVelocity: u7): Long
    fun i(playTime: Long, initialValue: u7, targetValue: u7, initialVelocity: u7): u7
    fun k(playTime: Long, initialValue: u7, targetValue: u7, initialVelocity: u7): u7
    fun m(initialValue: u7, targetValue: u7, initialVelocity: u7): u7
}

class g70(private val anims: Any) : b11 {
    private fun spec(d: Int) = (anims as wr)[d]
    private fun map(n: Int, f: (Int) -> Float) = u7(FloatArray(n) { f(it) })
    override fun a() = false
    override fun b(initialValue: u7, targetValue: u7, initialVelocity: u7): Long =
        (0 until initialValue.size).maxOfOrNull { spec(it).getDurationNanos(initialValue[it], targetValue[it], initialVelocity[it]) } ?: 0L
    override fun i(playTime: Long, initialValue: u7, targetValue: u7, initialVelocity: u7) =
        map(initialValue.size) { spec(it).getValueFromNanos(playTime, initialValue[it], targetValue[it], initialVelocity[it]) }
    override fun k(playTime: Long, initialValue: u7, targetValue: u7, initialVelocity: u7) =
        map(initialValue.size) { spec(it).getVelocityFromNanos(playTime, initialValue[it], targetValue[it], initialVelocity[it]) }
    override fun m(initialValue: u7, targetValue: u7, initialVelocity: u7) =
        map(initialValue.size) { spec(it).getEndVelocity(initialValue[it], targetValue[it], initialVelocity[it]) }
}

object FloatVectorConverter {
    fun convertToVector(v: Float): u7 = Vector1(v)
    fun convertFromVector(v: u7): Float = v[0]
}

class TargetAnimation(
    @JvmField val spec: b11, @JvmField val converter: FloatVectorConverter,
    initial: Float, @JvmField val target: Float, initialVelocity: u7,
) {
    private val from = converter.convertToVector(initial)
    private val to = converter.convertToVector(target)
    private val v0 = initialVelocity.copyOf()
    @JvmField val durationNanos: Long = spec.b(from, to, v0)

    fun isFinishedAt(playNanos: Long) = playNanos >= durationNanos
    fun valueAt(playNanos: Long): Float =
        if (isFinishedAt(playNanos)) target else converter.convertFromVector(spec.i(playNanos, from, to, v0))
    fun velocityAt(playNanos: Long): u7 =
        if (isFinishedAt(playNanos)) spec.m(from, to, v0) else spec.k(playNanos, from, to, v0)
}

class AnimationProgress(@JvmField val converter: FloatVectorConverter, initial: Float, velocity: u7) {
    @JvmField var value: Float = initial
    @JvmField var velocity: u7 = velocity
    @JvmField var playTimeNanos: Long = 0L
    @JvmField var isRunning: Boolean = false
    fun cancelAnimation() { isRunning = false }
}

class FrameAdapter(@JvmField val step: (Any?) -> Any?) {
    fun invoke(progress: AnimationProgress) { step(progress) }
}

const val FRAME_MILLIS = 16L

suspend fun runAnimation(progress: AnimationProgress, animation: TargetAnimation, startTimeNanos: Long = Long.MIN_VALUE, block: FrameAdapter) {
    var play = if (startTimeNanos == Long.MIN_VALUE) 0L else maxOf(0L, startTimeNanos)
    progress.isRunning = true
    try {
        while (true) {
            progress.playTimeNanos = play
            progress.value = animation.valueAt(play)
            progress.velocity = animation.velocityAt(play)
            val done = animation.isFinishedAt(play)
            block.invoke(progress)
            if (done || !progress.isRunning) break
            // Each frame comes from a fixed 16 ms delay, and play time advances by exactly 16 ms
            // per frame. Compose paces animations by the frame clock's real frame times.
            delay(FRAME_MILLIS)
            play += FRAME_MILLIS * 1_000_000L
        }
    } finally {
        progress.isRunning = false
    }
}

abstract class Animatable

class FloatAnimatable(initial: Float) : Animatable() {
    private val state = mutableFloatStateOf(initial)
    private var velocity: u7 = Vector1(0f)
    private var generation = 0
    val value: Float get() = state.floatValue
    /**
     * This is a plain field, so snapshots do not observe reads of it. In Compose's Animatable this
     * flag is backed by state.
     */
    var isRunning: Boolean = false
        private set

    suspend fun animateTo(target: Float, spec: b11) {
        // A newer animateTo call does not cancel this one, which returns normally after its next
        // frame. Compose's Animatable cancels the earlier animateTo with a CancellationException.
        val mine = ++generation
        val progress = AnimationProgress(FloatVectorConverter, value, velocity)
        isRunning = true
        try {
            runAnimation(progress, TargetAnimation(spec, FloatVectorConverter, value, target, velocity), Long.MIN_VALUE, FrameAdapter {
                // A newer animateTo takes over; this one stops writing.
                if (mine != generation) progress.cancelAnimation() else {
                    state.floatValue = progress.value
                    velocity = progress.velocity
                }
            })
        } finally {
            if (mine == generation) isRunning = false
        }
    }
}

class SpecHolder(@JvmField val easing: Any?, @JvmField val kind: Byte)

/** Fade transition: enter (fade in) or exit (fade out) over spec. */
class oq(@JvmField val spec: Any?, @JvmField val enter: Boolean) {
    companion object {
        @JvmStatic fun a(spec: Any?, mask: Int) = oq(spec, true)
        @JvmStatic fun b(spec: Any?, mask: Int) = oq(spec, false)
    }
}

class j8(mode: Int, t0: Float, t1: Float, x0: Float, y0: Float, x1: Float, y1: Float)
