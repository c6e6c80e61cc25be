// Stand-in for Compose UI/foundation layout: alignments, arrangements, measure policies, node ops, spacer, focus and helper holders.
package unnamed

import androidx.compose.foundation.layout.LayoutWeightElement
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

open class aa(@JvmField val name: String) {
    override fun toString() = name
}
class BoxAlignment(name: String) : aa(name)
open class y9(@JvmField val name: String) {
    override fun toString() = name
}
class HorizontalAlignment(name: String) : y9(name)
open class z9(@JvmField val name: String) {
    override fun toString() = name
}

// Arrangement (both axes): a name and the spacing in dp.
open class VerticalArrangement @JvmOverloads constructor(@JvmField val name: String, @JvmField val spacing: Float = 0f) {
    override fun toString() = name
}
open class SpacedArrangement(spacing: Float) : VerticalArrangement("spacedBy", spacing)
class o8(spacing: Float) : SpacedArrangement(spacing)

open class MeasurePolicy(@JvmField val kind: String, @JvmField val arrangement: Any?, @JvmField val alignment: Any?, @JvmField val flag: Boolean) {
    override fun equals(other: Any?) = other is MeasurePolicy && other.kind == kind && other.arrangement == arrangement &&
        other.alignment == alignment && other.flag == flag
    override fun hashCode() = kind.hashCode() * 31 + (alignment?.hashCode() ?: 0)
}
open class rf(arrangement: Any?, alignment: Any?) : MeasurePolicy("column", arrangement, alignment, false)
class ColumnPolicy(arrangement: Any?, alignment: Any?) : rf(arrangement, alignment)
open class il0(arrangement: Any?, alignment: Any?) : MeasurePolicy("row", arrangement, alignment, false)
class RowPolicy(arrangement: Any?, alignment: Any?) : il0(arrangement, alignment)
open class v60(alignment: Any?, propagateMin: Boolean) : MeasurePolicy("box", null, alignment, propagateMin)
class BoxPolicy(alignment: Any?, propagateMin: Boolean) : v60(alignment, propagateMin)

object Alignments {
    @JvmField val BOX_CONTENT = BoxAlignment("topStart")
    @JvmField val CENTER = BoxAlignment("center")
    @JvmField val START = HorizontalAlignment("start")
    @JvmField val CENTER_HORIZONTALLY = HorizontalAlignment("centerHorizontally")
    @JvmField val TOP = z9("top")
    @JvmField val CENTER_VERTICALLY = z9("centerVertically")
}

object ColumnLayouts {
    /**
     * Builds a new policy on each call and ignores the composer and flags, where Compose's
     * columnMeasurePolicy remembers one or reuses a shared default; the field-by-field equals
     * still makes policies from repeated calls with the same arguments equal.
     */
    @JvmStatic fun policy(arrangement: VerticalArrangement?, alignment: y9?, c: Composer?, flags: Int) = ColumnPolicy(arrangement, alignment)
}
object ColumnPolicies {
    @JvmStatic fun columnMeasurePolicy(arrangement: VerticalArrangement?, alignment: y9?, c: Composer?, flags: Int) =
        ColumnLayouts.policy(arrangement, alignment, c, flags)
}
object pf {
    @JvmStatic fun a(arrangement: VerticalArrangement?, alignment: y9?, c: Composer?, flags: Int) = ColumnLayouts.policy(arrangement, alignment, c, flags)
}
object RowLayouts {
    /**
     * Likewise builds a new policy on each call, where Compose's rowMeasurePolicy remembers it.
     */
    @JvmStatic fun policy(arrangement: VerticalArrangement?, alignment: z9?, c: Composer?, flags: Int) = RowPolicy(arrangement, alignment)
}
object hl0 {
    @JvmStatic fun a(arrangement: VerticalArrangement?, alignment: z9?, c: Composer?, flags: Int) = RowLayouts.policy(arrangement, alignment, c, flags)
}

object BoxLayouts {
    @JvmStatic fun policy(alignment: aa?, propagateMin: Boolean) = BoxPolicy(alignment, propagateMin)

    // SubcomposeLayout (BoxWithConstraints underneath): a box node whose measure block runs inline with the
    // constraints its modifier asks for under the screen size.
    @JvmStatic fun subcomposeLayout(modifier: Modifier?, measure: Function2<Any?, Any?, Any?>, c: Composer, flags: Int) {
        val m = (modifier ?: EmptyModifier.INSTANCE) as UiModifier
        ScreenNode.emit(c, "box", m, null) {
            val size = ScreenNode.sizeFor(m, ScreenNode.screenWidthPx().toFloat(), ScreenNode.screenHeightPx().toFloat())
            val constraints = Constraints(size[0].toInt(), size[1].toInt())
            measure.invoke(SubcomposeScope(c, ScreenNode.densityObject()), constraints)
        }
    }
}
object db {
    @JvmStatic fun d(alignment: aa?, propagateMin: Boolean) = BoxLayouts.policy(alignment, propagateMin)
}

class RowContext private constructor() {
    companion object {
        @JvmField val INSTANCE = RowContext()
        @JvmStatic fun weight(weight: Float): UiModifier = LayoutWeightElement(weight, true)
    }
}
class ColumnContext private constructor() {
    companion object {
        @JvmField val INSTANCE = ColumnContext()
    }
}
object jl0 {
    @JvmStatic fun a(weight: Float): UiModifier = RowContext.weight(weight)
}

object el0 {
    @JvmStatic fun a(radius: Float) = Shape(radius)
}

object Spacers {
    @JvmStatic fun Spacer(c: Composer, m: Modifier?) = ScreenNode.emit(c, "spacer", m as UiModifier?, null, null)
}
object SpacerUi {
    @JvmStatic fun spacer(c: Composer, m: Modifier?) = Spacers.Spacer(c, m)
}
object m60 {
    @JvmStatic fun c(c: Composer, m: Modifier?) = Spacers.Spacer(c, m)
}

// ---------------------------------------------------------------- node factory and setters
interface NodeFactory : Function0<Any?>
interface NodeSetter : Function2<Any?, Any?, Any?>

// No-arg lambdas: kind 0 makes a layout node, 1 a fresh map (DepthSortedSet's depth map), 2 the default easing (FastOutSlowIn).
open class mi(@JvmField val kind: Byte) : NodeFactory {
    override fun invoke(): Any? = when (kind.toInt()) {
        0 -> ScreenNode("layout")
        1 -> LinkedHashMap<Any?, Any?>()
        else -> CubicEasing(0.4f, 0f, 0.2f, 1f)
    }

    companion object {
        @JvmField val k = mi(1)
    }
}
class NoArgLambdas(kind: Byte) : mi(kind) {
    companion object {
        @JvmField val NODE = NoArgLambdas(0)
        @JvmField val defaultEasing = NoArgLambdas(2)
    }
}

// Cubic Bézier easing through (0,0), (a,b), (c,d), (1,1), as Compose's CubicBezierEasing.
class CubicEasing(private val a: Float, private val b: Float, private val c: Float, private val d: Float) {
    private fun bez(p1: Float, p2: Float, t: Float) = 3 * p1 * (1 - t) * (1 - t) * t + 3 * p2 * (1 - t) * t * t + t * t * t
    fun transform(fraction: Float): Float {
        if (fraction <= 0f || fraction >= 1f) return fraction.coerceIn(0f, 1f)
        var lo = 0f
        var hi = 1f
        repeat(30) {
            val mid = (lo + hi) / 2
            if (bez(a, c, mid) < fraction) lo = mid else hi = mid
        }
        return bez(b, d, (lo + hi) / 2)
    }
}

// Two-arg lambdas: kinds 0-3 are the node setters (policy, locals, key hash, modifier); 4 and 5 fold a coroutine context
// (4: does any element need copying for a child, 5: plus each element, copied when copyable).
class u6(@JvmField val kind: Byte) : NodeSetter {
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class, kotlinx.coroutines.DelicateCoroutinesApi::class)
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind.toInt()) {
            0 -> (p1 as ScreenNode).setPolicy(p2)
            1 -> (p1 as ScreenNode).locals = p2
            2 -> (p1 as ScreenNode).keyHash = p2 as Int
            3 -> (p1 as ScreenNode).modifier = p2 as UiModifier?
            4 -> return (p1 as Boolean) || p2 is kotlinx.coroutines.CopyableThreadContextElement<*>
            else -> {
                val element = p2 as CoroutineContext.Element
                val copied = if (element is kotlinx.coroutines.CopyableThreadContextElement<*>) element.copyForChild() else element
                return wj.of((p1 as CoroutineContext).plus(copied))
            }
        }
        return Unit
    }

    companion object {
        @JvmField val t = u6(4)
        @JvmField val s = u6(5)
    }
}

object uh {
    @JvmField val b: mi = NoArgLambdas.NODE
    @JvmField val e = u6(0)
    @JvmField val d = u6(1)
    @JvmField val f = u6(2)
    @JvmField val c = u6(3)
}
object UiNodeOps {
    @JvmField val factory = NoArgLambdas.NODE
    @JvmField val setMeasurePolicy: NodeSetter = uh.e
    @JvmField val setLocalMap: NodeSetter = uh.d
    @JvmField val setKeyHash: NodeSetter = uh.f
    @JvmField val setModifier: NodeSetter = uh.c
}
object NodeOps {
    @JvmField val CONSTRUCTOR: NodeFactory = NoArgLambdas.NODE
    @JvmField val SET_POLICY: NodeSetter = uh.e
    @JvmField val SET_LOCALS: NodeSetter = uh.d
    @JvmField val SET_KEY_HASH: NodeSetter = uh.f
    @JvmField val SET_MODIFIER: NodeSetter = uh.c
}
object UiNode {
    @JvmField val COMPANION = UiNode
}
object vh {
    @JvmField val b = vh
}

object NodeSupport {
    @JvmStatic fun set(c: Composer, setter: NodeSetter, value: Any?) = Updaters.set(c, setter, value)
    @JvmStatic fun withSystemInsets(m: Modifier): UiModifier = (m as UiModifier).then(ModElement.of("systemInsets", null))
}

object ModifierSupport {
    @JvmStatic fun materialize(c: Composer, m: Modifier): UiModifier = PuzzleComposables.wrapWithComposedModifier(Composer.of(c), m) as UiModifier
}

object y2 {
    // all { it is not a composed modifier }: only a clickable still waiting for its default indication is one.
    @JvmField val t: Function1<Any?, Any?> = object : ValueAction {
        override fun invoke(p1: Any?): Any = !(p1 is ModElement && p1.needsComposer())
    }
}

// ---------------------------------------------------------------- clickable / toggleable / misc modifiers
object UiMods {
    @JvmStatic fun clickable(m: Modifier, enabled: Boolean, label: String?, onClick: Any?): UiModifier =
        (m as UiModifier).then(ModElement("clickable", onClick, 0f, 0f, 0f, 0f, enabled).also { it.extra = label })

    // The toggleable node is SwitchNode; the finger and the printer go through it.
    @JvmStatic fun toggleable(m: Modifier, value: Boolean, enabled: Boolean, onChange: OneArgFunction): UiModifier =
        (m as UiModifier).then(ModElement("toggleable", SwitchNode(value, null, enabled, Role(2), onChange), 0f, 0f, 0f, 0f, enabled))

    @JvmStatic fun background(m: Modifier, color: Long): UiModifier = androidx.compose.foundation.a.a(m, color, null)
    @JvmStatic fun clip(m: Modifier, shape: Any?): UiModifier = (m as UiModifier).then(ModElement.of("clip", shape))
    @JvmStatic fun size(m: Modifier, width: Float, height: Float): UiModifier = androidx.compose.foundation.layout.SizeKt.g(m, width, height)
    @JvmStatic fun semantics(m: Modifier, description: String?): UiModifier = (m as UiModifier).then(ModElement.of("semantics", description))
    @JvmStatic fun graphicsLayer(m: Modifier, block: Any?): UiModifier = (m as UiModifier).then(ModElement.of("graphicsLayer", block))
    @JvmStatic fun verticalScroll(m: Modifier, state: Any?): UiModifier = (m as UiModifier).then(ModElement.of("verticalScroll", state))
}

object IndicationDefaults : IndicationSource

class SharedInstances private constructor() : IndicationInstance {
    companion object {
        @JvmField val noIndication = SharedInstances()
        @JvmField val startAlignment: HorizontalAlignment = Alignments.START
        @JvmField val structuralPolicy: SnapshotPolicy = SnapshotPolicy.STRUCTURAL
    }
}

// Mixed holder: alignments, state policies, the lazy "uninitialized" marker Q and the interceptor key t.
class b2 private constructor() {
    companion object {
        @JvmField val e: aa = Alignments.BOX_CONTENT
        @JvmField val i: aa = Alignments.CENTER
        @JvmField val n: z9 = Alignments.TOP
        @JvmField val o: z9 = Alignments.CENTER_VERTICALLY
        @JvmField val p: y9 = Alignments.START
        @JvmField val q: y9 = Alignments.CENTER_HORIZONTALLY
        @JvmField val O: SnapshotPolicy = SnapshotPolicy.STRUCTURAL
        @JvmField val H: SnapshotPolicy = SnapshotPolicy.REFERENTIAL
        @JvmField val M: SnapshotPolicy = SnapshotPolicy.NEVER_EQUAL
        @JvmField val Q = b2()
        @JvmField val t: CoroutineContext.Key<*> = ContinuationInterceptor.Key
    }
}

object b70 {
    @JvmStatic fun t(value: Any?, policy: Any?): StateCell = Factories.create(value, policy)
    @JvmStatic fun C(from: Int, to: Int): IndexRange = IndexRange.until(from, to)
    @JvmStatic fun f(width: Float, height: Float): Long = Offset(width, height).pack()
    @JvmStatic fun D(m: Modifier, state: Any?): UiModifier = UiMods.verticalScroll(m, state)

    // rememberScrollState: one ScrollState kept in the slot table.
    @JvmStatic fun v(c: Composer): ScrollState {
        // A plain remember keeps the state here, so the position is not restored when the
        // composition is recreated; Compose's rememberScrollState uses rememberSaveable with
        // ScrollState's saver, which does restore it.
        c.real.startReplaceGroup(-1464256199)
        var state = c.real.rememberedValue()
        if (state === androidx.compose.runtime.Composer.Empty) {
            state = ScrollState(0)
            c.real.updateRememberedValue(state)
        }
        c.real.endReplaceGroup()
        c.sync()
        return state as ScrollState
    }
}

// ---------------------------------------------------------------- focus, owner, haptics
open class ts(@JvmField val owner: h3 = h3.ROOT)
class us
class js {
    @JvmField val c = ArrayList<ts>()
    fun b(pending: MutableList<ts>, node: ts) {
        if (!pending.contains(node)) pending.add(node)
    }
}

object p60 {
    @JvmStatic fun N(node: ts): h3 = node.owner
    @JvmStatic fun V(message: String): Nothing = throw IllegalStateException(message)
}

interface uz
class cn(@JvmField val a: Boolean, @JvmField val b: Boolean, @JvmField val c: uz)
interface qz {
    fun d(a: Boolean, b: Boolean, c: uz): cn
}

// HapticFeedback: records each request (the Activity does the vibrating, on the view model's effects).
open class HapticFeedback {
    var count = 0
        private set

    open fun performHapticFeedback(type: Int) {
        count++
    }
}
object ni {
    @JvmField val j: LocalKey = LocalKey.staticOf { HapticFeedback() }
}
