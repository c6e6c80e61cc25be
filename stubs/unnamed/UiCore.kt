// Stand-in for Compose UI's geometry, density, pointer input, bring-into-view, scrolling and toggle semantics.
package unnamed

import android.os.SystemClock
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import kotlin.math.sqrt

data class Offset(@JvmField val x: Float, @JvmField val y: Float) {
    operator fun minus(o: Offset) = Offset(x - o.x, y - o.y)
    operator fun plus(o: Offset) = Offset(x + o.x, y + o.y)
    fun pack(): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    companion object {
        @JvmStatic fun unpack(v: Long) = Offset(Float.fromBits((v shr 32).toInt()), Float.fromBits(v.toInt()))
    }
}

class Constraints(val maxWidth: Int, val maxHeight: Int) {
    val hasBoundedHeight: Boolean get() = maxHeight != Int.MAX_VALUE
}

object ConstraintMath {
    @JvmStatic fun hasBoundedHeight(c: Constraints) = c.hasBoundedHeight
    @JvmStatic fun maxHeight(c: Constraints) = c.maxHeight
}

// TextUnit packing as Compose does it: unit type in the high word (1 = sp), the float bits in the low word.
object Units {
    @JvmStatic fun sp(v: Int): Long = sp(v.toFloat())
    @JvmStatic fun sp(v: Float): Long = (1L shl 32) or (v.toRawBits().toLong() and 0xffffffffL)
    @JvmStatic fun value(packed: Long): Float = Float.fromBits(packed.toInt())
}

interface ScreenDensity {
    val fontScale: Float
    fun getDensity(): Float
    fun toPx(f: Float): Float = f * getDensity()
    fun roundToPx(f: Float): Int = toPx(f).let { if (it.isInfinite()) Int.MAX_VALUE else it.roundToInt() }
    fun spToDp(i: Long): Float = Units.value(i) * fontScale
    fun roundSpToPx(i: Long): Long = spToDpExact(i).roundToInt().toLong()
    fun spToDpExact(i: Long): Float = toPx(spToDp(i))
    fun dpToPxLong(f: Float): Long = toPx(f).roundToInt().toLong()
    fun intToSp(i: Int): Float = i / getDensity()
    fun pxToDp(f: Float): Float = f / getDensity()
    fun dpToSpLong(f: Float): Long = Units.sp(f / fontScale)
    fun toDp(px: Int): Float = intToSp(px)
}

class DisplayDensity(private val density: Float, override val fontScale: Float) : ScreenDensity {
    override fun getDensity() = density
}

enum class LayoutDirection { Ltr, Rtl }

// SubcomposeLayout's measure scope: withConstraints composes the content right here (no deferred measuring).
class SubcomposeScope(@JvmField val composer: Composer, density: ScreenDensity) : ScreenDensity by density {
    fun withConstraints(constraints: Any?, content: Function3<Any?, Any?, Any?, Any?>): Any? {
        val scope = androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl(this, constraints as Constraints)
        content.invoke(scope, composer, 0)
        return null
    }
}

// ---------------------------------------------------------------- pointer input
enum class PointerPass { Main }

class ViewConfig(val touchSlop: Float, val longPressTimeoutMillis: Long) {
    companion object {
        @JvmStatic fun current() = ViewConfig(8f * ScreenNode.density(), android.view.ViewConfiguration.getLongPressTimeout().toLong())
    }
}

// PointerInputChange: id, uptime, position (packed Offset), pressed, pressure, previous values, type, historical, scroll delta, original position.
class gg0(
    val id: Long, val uptimeMillis: Long, val positionPacked: Long, val pressed: Boolean, pressure: Float,
    previousUptimeMillis: Long, previousPositionPacked: Long, val previousPressed: Boolean, type: Int,
    historical: Any?, scrollDelta: Long, originalEventPosition: Long,
) {
    val position: Offset get() = Offset.unpack(positionPacked)
    var isConsumed = false
        private set

    fun consume() {
        isConsumed = true
    }
}

// PointerInputEventData: a id, b uptime, c position on screen, d position, e down, f pressure, g type, h enter/exit, i historical, j scroll, k original position.
class ig0(
    @JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long, @JvmField val e: Boolean,
    @JvmField val f: Float, @JvmField val g: Int, @JvmField val h: Boolean, @JvmField val i: Any?, @JvmField val j: Long, @JvmField val k: Long,
)

// PointerInputData: the last uptime, screen position and down state of one pointer.
class hg0(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Boolean)

// Pointer input event: either the raw event (e = ArrayList<ig0>) or the internal event built from it (a = changes, b = the raw event).
class o3(@JvmField val a: Any?, @JvmField val b: o3?, kind: Byte) {
    @JvmField var e: Any? = b?.e

    constructor(pointers: ArrayList<ig0>) : this(null, null, 0) {
        e = pointers
    }
}

// The owner view: focus owner and screen-to-local conversion (the root sits at the screen origin).
open class h3 {
    private val focusOwner = androidx.compose.ui.focus.FocusOwnerImpl()
    open fun getFocusOwner(): Any = focusOwner
    open fun E(position: Long): Long = position

    companion object {
        @JvmField val ROOT = h3()
    }
}

// A layout node as the depth-sorted set sees it: E() tells whether it is attached.
abstract class o10 {
    abstract fun E(): Boolean
}

class PointerEvent(val changes: List<gg0>)

class PointerScope internal constructor(private val node: ScreenNode) {
    private val events = Channel<PointerEvent>(Channel.UNLIMITED)
    private var anyDown = false
    internal var job: Job? = null
    val viewConfiguration: ViewConfig get() = ViewConfig.current()

    internal fun send(event: PointerEvent) {
        events.trySend(event)
    }

    suspend fun awaitPointerEvent(pass: PointerPass = PointerPass.Main): PointerEvent {
        val event = events.receive()
        anyDown = event.changes.any { it.pressed }
        return event
    }

    suspend fun awaitFirstDown(): gg0 {
        while (true) {
            awaitPointerEvent().changes.firstOrNull { it.pressed && !it.previousPressed }?.let { return it }
        }
    }

    suspend fun withTimeoutOrNull(timeMillis: Long, block: DragStartDetector): Int? =
        kotlinx.coroutines.withTimeoutOrNull(timeMillis) { block.run(this@PointerScope) }

    // awaitEachGesture: run the handler once per gesture, then wait until every pointer is up.
    @Suppress("UNCHECKED_CAST")
    internal suspend fun loop() {
        while (true) {
            val handler = PointerInputs.handlerOf(node) ?: return
            (handler as suspend (PointerScope) -> Unit).invoke(this)
            while (anyDown) awaitPointerEvent()
        }
    }
}

// Waits for the press to end (1: a tap) or to move beyond the touch slop (2: a drag starts).
class DragStartDetector(val down: gg0, val touchSlop: Float, completion: kotlin.coroutines.Continuation<*>?) {
    suspend fun run(scope: PointerScope): Int {
        while (true) {
            val change = scope.awaitPointerEvent(PointerPass.Main).changes.firstOrNull { it.id == down.id } ?: return 1
            if (!change.pressed) {
                change.consume()
                return 1
            }
            val d = change.position - down.position
            if (sqrt(d.x * d.x + d.y * d.y) > touchSlop) {
                change.consume()
                return 2
            }
        }
    }
}

object PointerInputs {
    private var failure: Throwable? = null
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main + CoroutineExceptionHandler { _, e -> failure = e })
    private val last = HashMap<ScreenNode, gg0>()

    @JvmStatic fun handlerOf(node: ScreenNode): Any? = node.modifier?.find("pointerInput")?.value

    @JvmStatic fun checkFailure() {
        failure?.let { failure = null; throw IllegalStateException("pointer input handler failed", it) }
    }

    // One pointer (id 0); each node keeps its previous change so the new one carries previous values.
    @JvmStatic fun deliver(node: ScreenNode, x: Float, y: Float, pressed: Boolean) {
        var pointer = node.pointer as PointerScope?
        if (pointer == null) {
            val created = PointerScope(node)
            created.job = scope.launch { created.loop() }
            node.pointer = created
            pointer = created
        }
        val prev = last[node]
        val now = SystemClock.uptimeMillis()
        val pos = Offset(x, y).pack()
        val change = gg0(0L, now, pos, pressed, if (pressed) 1f else 0f, prev?.uptimeMillis ?: now, prev?.positionPacked ?: pos,
            prev?.pressed ?: false, 1, null, 0L, pos)
        if (pressed) last[node] = change else last.remove(node)
        pointer.send(PointerEvent(listOf(change)))
    }

    @JvmStatic fun detach(node: ScreenNode) {
        (node.pointer as PointerScope?)?.job?.cancel()
        node.pointer = null
        last.remove(node)
    }
}

// pointerInput(key, handler): the handler is a suspend (PointerScope) -> Unit run once per gesture.
object UiInput {
    @JvmStatic fun pointerInput(m: Modifier, key: Any?, handler: suspend (PointerScope) -> Unit): UiModifier =
        (m as UiModifier).then(ModElement("pointerInput", handler, 0f, 0f, 0f, 0f, true).also { it.extra = key })
}

// ---------------------------------------------------------------- bring into view
interface IntoViewParent {
    suspend fun bringIntoView(coordinates: ScreenNode, bounds: BoundsProvider)
}

object IntoViewParentKey

class BoundsProvider(private val coordinates: ScreenNode, kind: Int) : Function0<FloatArray> {
    override fun invoke(): FloatArray = coordinates.sizePx().let { floatArrayOf(0f, 0f, it[0], it[1]) }
}

// Without a scrolling ancestor there is no view to move: the bounds are read and nothing scrolls.
class DefaultIntoViewParent(private val target: RevealNode) : IntoViewParent {
    override suspend fun bringIntoView(coordinates: ScreenNode, bounds: BoundsProvider) {
        bounds.invoke()
    }
}

class ModifierNodeState(private val owner: ScreenNode) {
    val isAttached: Boolean get() = owner.E()
}

class RevealNode(private val owner: ScreenNode) {
    val node = ModifierNodeState(owner)
    fun requireCoordinates(): ScreenNode = owner
    fun currentValueOf(key: IntoViewParentKey): IntoViewParent? {
        var n: ScreenNode? = owner.parent
        while (n != null) {
            (n.data as? IntoViewParent)?.let { return it }
            n = n.parent
        }
        return null
    }
}

// ---------------------------------------------------------------- scrolling
interface ScrollingScope {
    fun scrollBy(pixels: Float): Float
}

interface ScrollAnimatable {
    fun toFloatDelta(offset: Long): Float
}

// A scroll position (rememberScrollState): scrolling moves value within 0..maxValue.
class ScrollState(initial: Int) : ScrollingScope, ScrollAnimatable {
    private val state = StateCell(initial, SnapshotPolicy.STRUCTURAL)
    var maxValue = Int.MAX_VALUE
    val value: Int get() = state.value as Int
    override fun scrollBy(pixels: Float): Float {
        val target = (value + pixels).coerceIn(0f, maxValue.toFloat())
        val used = target - value
        state.value = target.roundToInt()
        return used
    }
    override fun toFloatDelta(offset: Long): Float = Offset.unpack(offset).y
}

// One animation frame: scrolls by the progress made since the last frame.
class ScrollStep(private val last: FloatRef, private val animatable: ScrollAnimatable, private val scope: ScrollingScope, kind: Int) : ValueAction {
    override fun invoke(p1: Any?): Any? {
        val value = (p1 as AnimationProgress).value
        scope.scrollBy(value - last.element)
        last.element = value
        return Unit
    }
}

// ---------------------------------------------------------------- toggle semantics (SwitchNode's base)
interface InteractionSource
class n80 : InteractionSource
open class Role(@JvmField val value: Int)
class xk0(value: Int) : Role(value)
enum class ToggleState { On, Off }
class SemanticsKey(val name: String) {
    override fun toString() = name
}

object SemanticsKeys {
    @JvmField val toggleableState = SemanticsKey("ToggleableState")
}

object SemanticsDelegates {
    @JvmField val properties = arrayOfNulls<PropertyRef>(23)
}

class SemanticsConfig {
    private val values = LinkedHashMap<SemanticsKey, Any?>()
    fun set(key: SemanticsKey, value: Any?) {
        values[key] = value
    }
    operator fun get(key: SemanticsKey): Any? = values[key]
}

// onValueChange(!value), the click a toggleable runs.
class ToggleClick(private val onChange: OneArgFunction, private val value: Boolean) : Action {
    override fun invoke(): Any? = onChange.invoke(!value)
}

abstract class ToggleableNode(
    @JvmField val interactionSource: InteractionSource?, indication: Any?, @JvmField val enabled: Boolean,
    @JvmField val role: Role?, @JvmField val onClick: Function0<Any?>,
) {
    abstract fun applySemantics(config: SemanticsConfig)
    fun click(): Boolean {
        if (!enabled) return false
        onClick.invoke()
        return true
    }
    fun semantics(): SemanticsConfig = SemanticsConfig().also { applySemantics(it) }
}

interface IndicationInstance

// What a graphicsLayer block sets; the printer runs the block and shows a scale other than 1.
class GraphicsLayerScope {
    var scaleX = 1f
    var scaleY = 1f

    companion object {
        @JvmStatic fun of(block: Any?): GraphicsLayerScope = GraphicsLayerScope().also { (block as Function1<Any?, Any?>).invoke(it) }
    }
}
