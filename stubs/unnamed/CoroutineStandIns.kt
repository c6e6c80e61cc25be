// Stand-in for kotlinx.coroutines internals (context folds, thread state, symbols, shared flow, mutex, collectors).
@file:OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/** A coroutine context with the short names k = fold, n = plus, o = get. */
interface wj : CoroutineContext {
    fun k(initial: Any?, op: Function2<Any?, Any?, Any?>): Any? = fold(initial) { acc, e -> op.invoke(acc, e) }
    fun n(other: wj): wj = of(plus(other))
    fun o(key: Any?): Any? = get(key as CoroutineContext.Key<*>)

    companion object {
        @JvmStatic fun of(context: CoroutineContext): wj = context as? wj ?: Ctx(context)
    }
}

open class Ctx(@JvmField val real: CoroutineContext) : wj, CoroutineContext by real {
    override fun equals(other: Any?) = other is Ctx && other.real == real
    override fun hashCode() = real.hashCode()
}

class cq : Ctx(EmptyCoroutineContext) {
    companion object { @JvmField val d = cq() }
}

class nl(real: CoroutineContext) : Ctx(real)

object wm {
    @JvmField val a = nl(Dispatchers.Default)
}

object qy0 {
    @JvmField val d = object : CoroutineContext.Key<CoroutineContext.Element> {}
}

/** Thread-context element with the state it saved. */
class qj(@JvmField val element: ThreadContextElement<Any?>, @JvmField val state: Any?)

class fw0(n: Int, @JvmField val context: wj) {
    @JvmField val b = arrayOfNulls<qj>(n)
    @JvmField var i = 0
}

/** Fold ops: kind 29 rebuilds the context (acc + element); D counts, E finds, F updates thread elements. */
class qm0(@JvmField val arity: Int, @JvmField val kind: Byte) : TwoArgFunction {
    override fun invoke(acc: Any?, element: Any?): Any? = when (kind.toInt()) {
        29 -> wj.of((acc as CoroutineContext) + (element as CoroutineContext.Element))
        30 -> if (element is ThreadContextElement<*>) (acc as Int) + 1 else acc
        31 -> acc ?: (element as? ThreadContextElement<*>)
        else -> {
            val st = acc as fw0
            if (element is ThreadContextElement<*>) {
                @Suppress("UNCHECKED_CAST") val e = element as ThreadContextElement<Any?>
                st.b[st.i++] = qj(e, e.updateThreadContext(st.context))
            }
            st
        }
    }

    companion object {
        @JvmField val D = qm0(2, 30)
        @JvmField val E = qm0(2, 31)
        @JvmField val F = qm0(2, 32)
    }
}

interface oj
interface hk : oj { fun g(): hk? }
interface tm : hk

/** Undispatched frame: k0 saves the context and value to restore later. */
open class py0(private val caller: hk?) : hk {
    @JvmField var savedContext: wj? = null
    @JvmField var savedValue: Any? = null
    override fun g() = caller
    fun k0(context: wj, value: Any?) { savedContext = context; savedValue = value }
}

class kx(@JvmField val a: Any?)
class Symbol(@JvmField val symbol: String, @JvmField val kind: Byte) { override fun toString() = "<$symbol>" }
class zp(@JvmField val a: Boolean) { override fun toString() = "Empty{${if (a) "Active" else "New"}}" }

interface fk : CoroutineScope { fun j(): wj = wj.of(coroutineContext) }

enum class yb(@JvmField val real: BufferOverflow) {
    SUSPEND(BufferOverflow.SUSPEND), DROP_OLDEST(BufferOverflow.DROP_OLDEST), DROP_LATEST(BufferOverflow.DROP_LATEST)
}

/** A real MutableSharedFlow; send() is tryEmit for Java callers. */
open class EffectChannel(replay: Int, extraBufferCapacity: Int, overflow: yb) :
    MutableSharedFlow<Any?> by MutableSharedFlow(replay, extraBufferCapacity, overflow.real) {
    fun send(value: Any?) { tryEmit(value) }
    val flow: Flow<Any?> get() = this
}

class cq0(replay: Int, extraBufferCapacity: Int, overflow: yb) : EffectChannel(replay, extraBufferCapacity, overflow)

class AsyncLock : Mutex by Mutex()

abstract class CompletionHandler : OneArgFunction {
    abstract fun onCancel(cause: Throwable?)
}

open class SuspendContinuation(private val delegate: Continuation<Any?>) : Continuation<Any?> by delegate

/** A hand-written suspend frame: resumeWith runs invokeSuspend and hands its outcome to completion. */
abstract class ContinuationBase(@JvmField val completion: SuspendContinuation?) : Continuation<Any?> {
    /**
     * A null completion gives the empty context here. The standard library's ContinuationImpl
     * throws when its context is read with a null completion.
     */
    override val context: CoroutineContext get() = completion?.context ?: EmptyCoroutineContext
    abstract fun invokeSuspend(result: Any?): Any?
    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            // A failed result throws here, before invokeSuspend runs, and goes straight to
            // completion. The standard library passes the failure into invokeSuspend, so the
            // frame's own try/catch can handle it.
            val r = invokeSuspend(result.getOrThrow())
            if (r === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) return
            Result.success(r)
        } catch (t: Throwable) {
            Result.failure(t)
        }
        // The outcome is handed on by a nested resumeWith call. The standard library unrolls the
        // completion chain in a loop instead.
        completion?.resumeWith(outcome)
    }
}

interface RunInput
interface RunScope { suspend fun run(input: RunInput?): Any? }

interface xr : FlowCollector<Any?>

/** Collector bound to the collecting context; n() releases it. */
class kl0(@JvmField val collector: xr, collectContext: CoroutineContext) : xr {
    private var released = false
    override suspend fun emit(value: Any?) {
        check(!released) { "Flow collector used after release" }
        collector.emit(value)
    }
    fun n() { released = true }
}

interface v7 { suspend fun d(collector: xr) }

interface EventSource { val updates: EffectChannel }
interface EventSink { val updates: EffectChannel }

interface QuerySource
interface TaskScope : CoroutineScope
interface SearchController {
    val queries: Flow<Any?>
    suspend fun queryHandler(source: QuerySource, input: Any?)
}
interface TaskNode { suspend fun action(node: TaskNode) }

class ResultHolder { @JvmField var job: Job? = null }

/** Kind 0: run the query handler for each query, the newest cancelling the last. Kind 1: keep the last three values. */
class ValueCollector(
    @JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?, @JvmField val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 0) {
            val holder = a as ResultHolder
            holder.job?.cancel()
            holder.job = (b as TaskScope).launch { (c as SearchController).queryHandler(d as QuerySource, value) }
        } else {
            (c as ValueRef).element = (b as ValueRef).element
            b.element = (a as ValueRef).element
            a.element = value
        }
    }
}

/** Records each event from the sink in flag. */
class EventCollector(@JvmField val flag: ValueRef, @JvmField val sink: EventSink, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) { flag.element = value }
}
