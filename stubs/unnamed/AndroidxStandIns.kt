// Stand-in for androidx lifecycle/savedstate pieces, the EmojiCompat loader and androidx.collection / persistent containers.
package unnamed

import android.os.Handler
import android.os.Looper
import java.util.Arrays
import java.util.TreeSet
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.locks.ReadWriteLock
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.reflect.KClass

interface i80

/** ViewModelProvider.Factory. */
interface op {
    fun c(modelClass: Class<*>): ViewModel
    fun h(modelClass: Class<*>, extras: i80): ViewModel
    fun l(modelClass: KClass<*>, extras: i80): ViewModel
}

enum class n40 { INITIALIZED, STARTED }

open class u40 {
    @JvmField var b: n40 = n40.INITIALIZED
    @JvmField val observers = ArrayList<ml>()
    fun a(observer: ml) { observers.add(observer) }
}

/** Saved-state registry; d() asks for the recreator to run on the next recreation. */
open class jm0 {
    @JvmField var recreatorPending = false
    @JvmField val controllers = ArrayList<dm0>()
    fun d() { recreatorPending = true }
}

class dm0(@JvmField val key: String) {
    @JvmField var f = false
    fun e(registry: jm0, lifecycle: u40) {
        check(!f) { "Already attached to lifecycleOwner" }
        f = true
        registry.controllers.add(this)
    }
}

/** The observer that waits for the lifecycle to reach STARTED (nothing here moves the lifecycle on). */
class ml(@JvmField val lifecycle: u40, @JvmField val registry: jm0, @JvmField val kind: Byte)

/** Metadata-repo loader (EmojiCompat MetadataRepoLoader). */
interface rz0 { fun e(callback: a4) }

/** EmojiCompat-like singleton: a lock, listeners, load state c (0 loading, 1 loaded, 2 failed, 3 default), main handler. */
class pp {
    @JvmField val a: ReadWriteLock = ReentrantReadWriteLock()
    @JvmField val b = ArrayList<Any?>()
    @JvmField @Volatile var c: Int = 3
    @JvmField val d = Handler(Looper.getMainLooper())

    fun b(): Int {
        a.readLock().lock()
        try { return c } finally { a.readLock().unlock() }
    }

    fun finish(state: Int, error: Throwable?) {
        val listeners: List<Any?>
        a.writeLock().lock()
        try {
            c = state
            listeners = ArrayList(b)
            b.clear()
        } finally { a.writeLock().unlock() }
        d.post(np(listeners, state, error))
    }

    companion object {
        private val instance by lazy { pp() }
        @JvmStatic fun a(): pp = instance
    }
}

/** Init callback: a successful load sets the state to true. */
class fl(@JvmField val state: Any?, @JvmField val holder: ValueHolder2) {
    fun onInitialized() { (state as MutableState).setValue(true) }
    fun onFailed(error: Throwable?) {}
}

class np(@JvmField val listeners: List<*>, @JvmField val loadState: Int, @JvmField val error: Throwable?) : Runnable {
    override fun run() {
        for (l in listeners) if (loadState == 1) (l as fl).onInitialized() else (l as fl).onFailed(error)
    }
}

/** Loader task: the app bundles no emoji font, so the load fails and the listeners hear so. */
class rp(@JvmField val holder: ValueHolder2, @JvmField val callback: a4, @JvmField val executor: ThreadPoolExecutor) : Runnable {
    override fun run() {
        try {
            pp.a().finish(2, IllegalStateException("No emoji font available"))
        } finally {
            executor.shutdown()
        }
    }
}

class ri(@JvmField val name: String) : ThreadFactory {
    override fun newThread(r: Runnable) = Thread(r, name).apply { isDaemon = true }
}

class TrieNode(@JvmField val buffer: Array<Any?>) {
    companion object { @JvmField val EMPTY = TrieNode(arrayOf()) }
}

class c60(capacity: Int = 8) : ArrayList<Any?>(capacity)

/** Sorted set (DepthSortedSet) over a comparator. */
class kx0(comparator: Comparator<in Any?>) : TreeSet<Any?>(comparator)

/** Mutable set: a add, d slot for an element (reserving one when absent), j remove, g isEmpty, b elements. */
class d90 {
    @JvmField var b: Array<Any?> = arrayOfNulls(8)
    private var size = 0
    private fun find(e: Any?): Int = (0 until size).firstOrNull { b[it] == e } ?: -1
    fun d(e: Any?): Int {
        val i = find(e)
        if (i >= 0) return i
        if (size == b.size) b = b.copyOf(size * 2)
        return size++
    }
    fun a(e: Any?): Boolean {
        val had = find(e) >= 0
        b[d(e)] = e
        return !had
    }
    fun j(e: Any?): Boolean {
        val i = find(e)
        if (i < 0) return false
        System.arraycopy(b, i + 1, b, i, size - i - 1)
        b[--size] = null
        return true
    }
    fun g() = size == 0
}

/** Scatter map: metadata a (one byte a slot: < 0x80 full, 0x80 empty, 0xFE deleted), keys b, values c. */
class z80 {
    private var cap = 7
    @JvmField var a = LongArray(2) { EMPTY }
    @JvmField var b = arrayOfNulls<Any?>(8)
    @JvmField var c = arrayOfNulls<Any?>(8)

    private fun full(i: Int) = ((a[i shr 3] ushr ((i and 7) shl 3)) and 0xFFL) < 0x80L
    private fun mark(i: Int, v: Long) {
        val s = (i and 7) shl 3
        a[i shr 3] = (a[i shr 3] and (0xFFL shl s).inv()) or (v shl s)
    }
    private fun find(key: Any?) = (0 until cap).firstOrNull { full(it) && b[it] == key } ?: -1
    private fun free() = (0 until cap).firstOrNull { !full(it) } ?: -1

    /** The slot of key, or the inverse of a newly reserved slot. */
    fun d(key: Any?): Int {
        val f = find(key)
        if (f >= 0) return f
        if (free() < 0) grow()
        val i = free()
        mark(i, (key.hashCode() and 0x7F).toLong())
        return i.inv()
    }
    fun e(key: Any?): Any? = find(key).let { if (it < 0) null else c[it] }
    fun g(key: Any?): Any? {
        val i = find(key)
        if (i < 0) return null
        val v = c[i]
        h(i)
        return v
    }
    fun h(i: Int) {
        mark(i, 0xFEL)
        b[i] = null
        c[i] = null
    }
    private fun grow() {
        val live = (0 until cap).filter { full(it) }
        val ok = b
        val ov = c
        val om = a.copyOf()
        cap = cap * 2 + 1
        a = LongArray((cap + 1) / 8 + 1) { EMPTY }
        b = arrayOfNulls(cap + 1)
        c = arrayOfNulls(cap + 1)
        for ((n, i) in live.withIndex()) {
            mark(n, (om[i shr 3] ushr ((i and 7) shl 3)) and 0x7FL)
            b[n] = ok[i]
            c[n] = ov[i]
        }
    }

    companion object { private const val EMPTY = -0x7f7f7f7f7f7f7f80L }
}

/** Long-keyed sparse map: sorted keys e, values f, size g, d set when a value was marked deleted (a4.e). */
class u50(initialCapacity: Int = 10) {
    @JvmField var e = LongArray(maxOf(initialCapacity, 1))
    @JvmField var f = arrayOfNulls<Any?>(maxOf(initialCapacity, 1))
    @JvmField var g = 0
    @JvmField var d = false

    private fun gc() {
        var o = 0
        for (i in 0 until g) if (f[i] !== a4.e) { e[o] = e[i]; f[o] = f[i]; o++ }
        for (i in o until g) f[i] = null
        g = o
        d = false
    }

    fun b(key: Long, value: Any?) {
        var i = Arrays.binarySearch(e, 0, g, key)
        if (i >= 0) { f[i] = value; return }
        i = i.inv()
        if (i < g && f[i] === a4.e) { e[i] = key; f[i] = value; return }
        if (d) { gc(); i = Arrays.binarySearch(e, 0, g, key).inv() }
        if (g == e.size) { e = e.copyOf(g * 2); f = f.copyOf(g * 2) }
        System.arraycopy(e, i, e, i + 1, g - i)
        System.arraycopy(f, i, f, i + 1, g - i)
        e[i] = key
        f[i] = value
        g++
    }
}

object vm0 { @JvmField val a = 0 }
object um0 { @JvmField val a = Any() }
object ur0 { @JvmField val a = Any() }
interface bm
class pr(@JvmField val a: Any?, @JvmField val b: bm)
class gf0(@JvmField val kind: Byte)
object sx0 {
    @JvmStatic fun G(initializer: Any?): Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE) { (initializer as Function0<*>).invoke() }
}
