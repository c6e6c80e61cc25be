/*
 * Holds one untyped value and a kind byte: each constructor chooses the kind and builds the
 * matching value, and each method casts that value to the type it needs. The roles are unrelated:
 * transform helpers, keyframe arc building, spring animation forwarding, saved-game and score
 * storage in SharedPreferences, a view-model factory, a node set guarded by an attachment check, a
 * multi-value map, and pointer-event merging. A method works only on an instance built with the
 * kind it assumes; any other instance fails its cast with ClassCastException. The storage methods
 * expect value to be a second holder whose value is the SharedPreferences.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Handler
import android.util.SparseArray
import java.util.Arrays
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReadWriteLock
import kotlin.coroutines.coroutineContext
import kotlin.reflect.KClass

/**
 * Saved games and score records store a GameMode constant's name and read it back with valueOf, so
 * renaming a constant makes older saves fail to parse.
 */
typealias GameMode = Difficulty

/**
 * The primary constructor sets value, and a secondary constructor's body may replace it once; kind
 * never changes after construction.
 */
class ValueHolder2(
    initialValue: Any?,
    initialKind: Byte
) : op, b11, wr, v7, rz0
{
    // The a call sits between an e call with the pivot's two components and an e call with their
    // negatives, so its effect is taken relative to the pivot instead of the origin. Each call
    // builds on the same transform, so the three calls must stay in this order.
    fun transformAround(scaleX: Float, scaleY: Float, pivot: Long) {
        val transform = (this.value as e8).j()
        transform.e(ua0.d(pivot), ua0.e(pivot))
        transform.a(scaleX, scaleY)
        transform.e(-ua0.d(pivot), -ua0.e(pivot))
    }

    // Shifts the same transform that transformAround and setBounds modify.
    fun translate(dx: Float, dy: Float) {
        (this.value as e8).j().e(dx, dy)
    }
    // DEFAULT uses kind 0, which toString turns into a fixed name rather than printing the nine
    // array values.
    companion object {
        // Bradford chromatic adaptation matrix.
        @JvmField
        val DEFAULT = ValueHolder2(floatArrayOf(0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f,
            -0.1614f, 0.0367f, 1.0296f), 0.toByte())
    }
    // The runtime class depends on which constructor ran, and most methods cast it without
    // checking kind.
    @JvmField
    var value: Any? = initialValue
    // Only get and toString branch on kind; the other methods rely on the caller to pick a
    // suitable instance.
    @JvmField
    val kind: Byte = initialKind

    // Kind 9 keeps the application context instead of the context that was passed in; every other
    // kind stores the private preferences file named marble_inlay.
    constructor(context: Context, type: Byte) : this(null, type)
    {
        when(type)
        {
            9.toByte() ->this.value = context.applicationContext
            else -> this.value = context.getSharedPreferences("marble_inlay", Context.MODE_PRIVATE)
        }
    }
    // Each listed kind gets its own container. An unlisted kind, including 6, falls to the last
    // branch and gets a kx0 ordered by OrderComparator type 6.
    constructor(type: Byte) : this(null, type)
    {
        if (type.toInt() == 11) {
            this.value = SparseArray<Any>(10)
        } else if (type.toInt() == 15) {
            val sdk = Build.VERSION.SDK_INT
            // API level 28 and above use gf0 variant 2; older releases use variant 3.
            this.value = if (sdk >= 28) gf0(2.toByte()) else gf0(3.toByte())
        } else if (type.toInt() == 13) {
            this.value = CopyOnWriteArrayList<Any>()
            HashMap<Any, Any>()
        } else if (type.toInt() == 16) {
            this.value = u50(10)
        } else if (type.toInt() == 21) {
            um0.a
            this.value = z80()
        } else if (type.toInt() == 24) {
            this.value = c60(8)
        } else {
            sx0.G(mi.k)
            val comparator = OrderComparator(6.toByte())
            this.value = kx0(comparator)
        }
    }
    // Records only the kind and leaves value null.
    constructor(type: Byte, flag: Boolean) : this(null, type)
    // Kind 22 wraps the delegate together with ur0.a.
    constructor(delegate: bm) : this(null, 22)
    {
        this.value = pr(ur0.a, delegate)
    }
    // Builds one array of j8 arcs for each interval between consecutive time points. With n time
    // points there are n-1 segments, so arcModes needs at least n-1 entries and values needs at
    // least n rows, because each segment reads its own row and the next one.
    constructor(
        arcModes: IntArray, timePoints: FloatArray, values: Array<FloatArray>
    ) : this(null,
        2.toByte()) {
        val segmentCount = timePoints.size - 1
        val arcs = arrayOfNulls<Array<j8?>>(segmentCount)
        // lastMode remembers the last 1 or 2 that was chosen so that arcMode 3 can alternate. mode
        // is not reset between segments, so an unrecognized arcMode such as 6 reuses the previous
        // segment's mode.
        var lastMode = 1
        var mode = 1
        for (segment in 0 until segmentCount) {
            val arcMode = arcModes[segment]
            // The mapping is: 0 gives 3; 1 and 2 give themselves and update lastMode; 3 toggles; 4
            // and 5 give themselves.
            if (arcMode != 0) {
                if (arcMode != 1) {
                    if (arcMode != 2) {
                        if (arcMode != 3) {
                            if (arcMode != 4) {
                                if (arcMode == 5) {
                                    mode = 5
                                }
                            } else {
                                mode = 4
                            }
                        } else {
                            // Each 3 flips between 1 and 2. Starting from lastMode 1, three
                            // segments in a row with arcMode 3 get 2, then 1, then 2.
                            lastMode = if (lastMode == 1) 2 else 1
                            mode = lastMode
                        }
                    } else {
                        lastMode = 2
                        mode = lastMode
                    }
                } else {
                    lastMode = 1
                    mode = lastMode
                }
            } else {
                mode = 3
            }
            val segmentValues = values[segment]
            // A row of 4 values gives 2 arcs, which use the index pairs (0,1) and (2,3).
            val half = segmentValues.size / 2
            val arcCount = segmentValues.size % 2 + half
            val segmentArcs: Array<j8?> = arrayOfNulls(arcCount)
            for (index in 0 until arcCount) {
                val offset = index * 2
                // Each arc covers this segment's start and end times and takes the same index pair
                // from this row and from the next row.
                segmentArcs[index] = j8(
                    mode,
                    timePoints[segment],
                    timePoints[segment + 1],
                    values[segment][offset],
                    values[segment][offset + 1],
                    values[segment + 1][offset],
                    values[segment + 1][offset + 1]
                )
            }
            arcs[segment] = segmentArcs
        }
        this.value = arcs
    }
    // Kind 25 uses a fixed threshold of 0.01; get returns this ur directly.
    constructor(dampingRatio: Float, stiffness: Float) : this(null, 25) {
        val threshold = 0.01f
        this.value = ur(dampingRatio, stiffness, threshold)
    }
    // Kind 27 wraps either an xd0 built with the given threshold or a nested kind-25 holder; b, i,
    // k and m all forward to this g70.
    constructor(dampingRatio: Float, stiffness: Float, threshold: u7?) : this(null, 27) {
        this.value =
            g70(if(threshold!=null)xd0(dampingRatio, stiffness, threshold) else ValueHolder2(dampingRatio, stiffness))
    }

    // Subtracts the horizontal and vertical insets from the current size and shifts the transform
    // by left and top. For a 100 by 50 size with left 10, right 20, top 5 and bottom 5, the new
    // size is 70 by 40 and the shift is (10, 5).
    fun setBounds(left: Float, top: Float, right: Float, bottom: Float)
    {
        val scope = this.value as e8
        val transform = scope.j()
        val size = b70.f(jq0.d(scope.n()) - (right + left),
            jq0.b(scope.n()) - (bottom + top))
        // Zero is accepted. If either result is negative, the size and transform stay unchanged
        // and the message goes to w7.f instead.
        if(jq0.d(size)>=0f&&jq0.b(size)>=0f) {
            scope.x(size)
            transform.e(left, top)
        }
        else
        {
            w7.f("Width and height must be greater than or equal to zero")
        }
    }

    // Tries three sources in order: the style's own color, then the nk0 provided for rk0.b on the
    // node, then the Color for gj.a. It moves to the next source only when the current one is
    // missing or equal to 16L.
    fun resolveColor(): Long {
        val node = this.value as xl
        val style = node.v.e as uk0
        val color = style.c
        // 16L marks an unspecified color.
        return if (color != 16L) {
            color
        } else {
            val key = rk0.b
            val provided: nk0? = e31.A(node, key) as nk0?
            if (provided != null) {
                val providedColor = provided.a
                return if (providedColor != 16L) providedColor else (e31.A(node, gj.a) as Color).a
            }
            (e31.A(node, gj.a) as Color).a
        }
    }

    // Reads the format written by saveGame. The string is split on newlines, and the first field
    // must be the save-m1 tag. Fields 1 to 9 hold mode, board, placement, marks, elapsed seconds,
    // moves, hints, mistakes and score. Field 10 is the undo count, followed by that many maps,
    // then the redo count and its maps. A missing key, another tag, a board that rejects the
    // placement, or any exception during parsing returns null.
    fun loadSavedGame(): SavedGame? {
        // Reaches the preferences through the nested holder, unlike putBoolean, which casts value
        // directly.
        val settings = (this.value as ValueHolder2).value as SharedPreferences
        val string = settings.getString("saved_game", null)
        if (string != null) {
            try {
                val fields = at0.A(string, charArrayOf('\n'))
                if(ScreenHelpers.areEqual(fields[0],"save-m1"))
                {
                    val mode = GameMode.valueOf(fields[1] as String)
                    val board = SaveCodec.parseBoard(fields[2] as String)
                    val size = board.pieces.size
                    // Every map is parsed against the board's piece count.
                    val map = SaveCodec.parseMap(fields[3] as String,size)
                    // The remaining fields are read only if the placement map fits the board.
                    if(board.isValid(map))
                    {
                        val map1 = SaveCodec.parseMap(fields[4] as String, size)
                        val elapsedSeconds = java.lang.Long.parseLong(fields[5] as String)
                        val moveCount = Integer.parseInt(fields[6] as String)
                        val hintCount = Integer.parseInt(fields[7] as String)
                        val mistakeCount = Integer.parseInt(fields[8] as String)
                        val score = Integer.parseInt(fields[9] as String)
                        var index = 11

                        // The loop runs once per undo entry and ignores the iterator's number;
                        // only index moves forward. With an undo count of 2, the maps are fields
                        // 11 and 12, the redo count is field 13, and redo maps start at field 14.
                        val undoRange = b70.C(0, Integer.parseInt(fields[10] as String))
                        val uaList = ArrayList<Any?>(ye.V(undoRange))
                        val iterator = undoRange.iterator()
                        while ((iterator as sy).f) {
                            (iterator as sy).nextInt()
                            uaList.add(
                                SaveCodec.parseMap(
                                    fields[index] as String,
                                    size
                                )
                            )
                            index++
                        }

                        // The redo count sits right after the last undo map, so its position
                        // depends on the undo count.
                        val countIndex = index
                        index++
                        val redoRange = b70.C(0, Integer.parseInt(fields[countIndex] as String))
                        val uaList1 = ArrayList<Any?>(ye.V(redoRange))
                        val iterator2 = redoRange.iterator()
                        while ((iterator2 as sy).f) {
                            (iterator2 as sy).nextInt()
                            uaList1.add(
                                SaveCodec.parseMap(
                                    fields[index] as String,
                                    size
                                )
                            )
                            index++
                        }

                        return SavedGame(mode,board,map,map1,uaList,uaList1,elapsedSeconds,moveCount,hintCount,mistakeCount,score)
                    }
            }
            }
            catch (e:Exception)
            {

            }
        }
        return null
    }

    // Each line of the scores string is one record. A line is kept only if it splits on commas
    // into exactly eight fields that all parse, so one bad line is dropped without losing the
    // rest. A missing key is read as an empty string.
    fun loadScores(): ArrayList<Any> {
        val settings:ValueHolder2=this.value as ValueHolder2
        val sp=settings.value as SharedPreferences
        val readRank=sp.getString("scores","")
        val readRank1=at0.A(readRank?:"", charArrayOf('\n'))
        val scores=ArrayList<Any>()
        for(line in readRank1)
        {
            val entry= try {
                val fields = at0.A(line as String, charArrayOf(','))
                if (fields.size == 8) {
                    ScoreEntry(
                        GameMode.valueOf(
                            fields[0] as String
                        ), java.lang.Long.parseLong(fields[1] as String),
                        Integer.parseInt(
                            fields[2] as String
                        ), Integer.parseInt(fields[3] as String),
                        Integer.parseInt(
                            fields[4] as String
                        ), Integer.parseInt(fields[5] as String),
                        Integer.parseInt(
                            fields[6] as String
                        ), java.lang.Long.parseLong(fields[7] as String)
                    )
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            }
            if(entry!=null)
                scores.add(entry)
        }
        return scores
    }

    // Checks attachment before touching the set, as addNode does. A node whose E() is false is
    // reported through p60.V, and then NullPointerException is thrown.
    fun removeNode(node:o10 ):Boolean
    {
        if(!node.E())
        {
            p60.V("DepthSortedSet.remove called on an unattached node")
            throw NullPointerException()
        }
        return (this.value as kx0).remove(node)

    }

    // A key holds either a single element or a d90 collection of several. Removing from a
    // collection deletes the key once g() reports true afterward; a single value is removed only
    // when it equals element. This uses equality, whereas putMerged and removeByValue compare by
    // identity.
    fun removeMapping(key: Any?, element: Any?): Boolean {
        val map = this.value as z80
        val current = map.e(key)
        if (current != null) {
            if (current is d90) {
                val removed = current.j(element)
                if (removed && current.g()) {
                    map.g(key)
                }
                return removed
            }
            if (current == element) {
                map.g(key)
                return true
            }
        }
        return false
    }

    // A null game removes the saved_game key. Otherwise it writes the newline-separated format
    // that loadSavedGame reads, starting with the save-m1 tag.
    fun saveGame(game: SavedGame?) {
        val settings = this.value as ValueHolder2
        val encoded = if (game != null) {
            val builder = StringBuilder()
            builder.append("save-m1\n")
            builder.append(game.mode.name)
            builder.append('\n')
            val board = game.board
            // Collects the indices of the board's active cells.
            val cells = b70.C(0, board.cellCount())
            val selected = ArrayList<Any?>()
            val iterator = cells.iterator()
            while (true) {
                val rangeIterator = iterator as sy
                if (!rangeIterator.f) {
                    break
                }
                val element: Any = rangeIterator.next()
                val cell = (element as Number).toInt()
                if (board.active[cell]) {
                    selected.add(element)
                }
            }
            // The board line is width/height/active indices joined by commas/pieces joined by &.
            // For example, a 3 by 2 board with cells 0 and 4 active begins 3/2/0,4/.
            builder.append(
                buildString {
                    append(board.width)
                    append('/')
                    append(board.height)
                    append('/')
                    append(xe.c0(selected, ",", null, null, null, 62))
                    append('/')
                    append(xe.c0(board.pieces, "&", null, null, SaveTransform(17.toByte()), 30))
                }
            )
            builder.append('\n')
            builder.append(SaveCodec.encodeMap(game.placement))
            builder.append('\n')
            builder.append(SaveCodec.encodeMap(game.marks))
            builder.append('\n')
            builder.append(game.elapsedSeconds)
            builder.append('\n')
            builder.append(game.moveCount)
            builder.append('\n')
            builder.append(game.hintCount)
            builder.append('\n')
            builder.append(game.mistakeCount)
            builder.append('\n')
            builder.append(game.score)
            builder.append('\n')
            // The count line is written before the map lines so the loader knows how many lines to
            // read for each stack.
            val undoEntries = xe.k0(game.undoStack)
            val redoEntries = xe.k0(game.redoStack)
            builder.append(undoEntries.size)
            builder.append('\n')
            for (map in undoEntries) {
                builder.append(
                    (buildString {
                        append(
                            xe.c0(
                                xe.j0(
                                    (map as Map<*, *>).entries,
                                    OrderComparator(8.toByte())
                                ), ",", null, null, SaveTransform(16.toByte()), 30
                            )
                        )
                    }.toString())
                )
                builder.append('\n')
            }
            builder.append(redoEntries.size)
            builder.append('\n')
            for (map in redoEntries) {
                builder.append(
                    (buildString {
                        append(
                            xe.c0(
                                xe.j0(
                                    (map as Map<*, *>).entries,
                                    OrderComparator(8.toByte())
                                ), ",", null, null, SaveTransform(16.toByte()), 30
                            )
                        )
                    }.toString())
                )
                builder.append('\n')
            }
            builder.toString()
        } else {
            null
        }
        val preferences = settings.value as SharedPreferences
        if (encoded == null) {
            preferences.edit().remove("saved_game").apply()
            return
        } else {
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so a later loadSavedGame on this instance sees the new value.
            preferences.edit().putString("saved_game", encoded).apply()
            return
        }
    }

    // Here value must be the SharedPreferences itself, as stored by the Context constructor for
    // any kind other than 9.
    fun putBoolean(key: String, enabled: Boolean) {
        val editorSharedPreferences = (this.value as SharedPreferences).edit()
        editorSharedPreferences.putBoolean(key, enabled).apply()
    }

    // Kind 25 holds the ur built by the spring constructor; every other kind must already hold an
    // sr.
    override fun get(index: Int): sr {
        return when(this.kind.toInt())
        {
            25->
                (this.value as ur)

            else->
                (this.value as sr)

        }
    }

    // b, i, k and m forward to g70, so only kind-27 instances support them.
    override fun b(initialValue: u7, targetValue: u7, initialVelocity: u7): Long {
        return (this.value as g70).b(initialValue, targetValue, initialVelocity)
    }

    override fun i(playTime: Long, initialValue: u7, targetValue: u7, initialVelocity: u7): u7 {
        return (this.value as g70).i(playTime, initialValue, targetValue, initialVelocity)
    }

    override fun k(playTime: Long, initialValue: u7, targetValue: u7, initialVelocity: u7): u7 {
        return ((this.value as g70).k(playTime, initialValue, targetValue, initialVelocity))
    }
    override fun m(initialValue: u7, targetValue: u7, initialVelocity: u7): u7 {
        return (this.value as g70).m(initialValue, targetValue, initialVelocity)
    }
    // Converts the KClass to a Class and uses h. Both c and h ignore the class and extras and
    // always build a GameViewModel from the nested holder.
    override fun l(modelClass: KClass<*>, extras: i80): ViewModel {
        return h(modelClass.java, extras)
    }
    override fun c(modelClass: Class<*>): ViewModel {
        return GameViewModel(this.value as ValueHolder2)
    }
    override fun h(modelClass: Class<*>, extras: i80): ViewModel {
        return GameViewModel(this.value as ValueHolder2)
    }
    override fun a(): Boolean {
        return false
    }

    // value must be a function that receives the kl0 wrapper. n() runs in finally, so it happens
    // even when the call throws or is cancelled.
    override suspend fun d(collector: xr) {

        val tracedContinuation = kl0(collector, coroutineContext)
        try {
            (this.value as Function2<Any?, Any?, Any?>).e(tracedContinuation)
        } finally {
            tracedContinuation.n()
        }

    }

    // Runs rp on a pool with at most one thread: no core threads, a 15-second keep-alive, an
    // unbounded deque, and threads from ri. Because core threads may time out, the worker ends
    // after 15 idle seconds. The pool is also handed to rp.
    override fun e(callback: a4) {
        val ri = ri("EmojiCompatInitializer")
        val workerThreadFactory = ri
        val spVar = LinkedBlockingDeque<Runnable>()
        val seconds = TimeUnit.SECONDS
        val seconds1 = seconds
        val threadPoolExecutor = ThreadPoolExecutor(
            0,1,15L,seconds1,spVar,workerThreadFactory
        )
        threadPoolExecutor.allowCoreThreadTimeOut(true)
        val threadPool = threadPoolExecutor
        threadPool.execute(rp(this, callback, threadPool))
    }

    // Kind 6 delegates to its kx0, and kind 0 reports the fixed name used by DEFAULT.
    override fun toString(): String {
        return when(kind.toInt())
        {
            6->(value as kx0).toString()
            0-> "Bradford"
            else ->
                super.toString()

        }
    }

    // If b() already returns 1, this returns a state that is already true. Otherwise it returns a
    // false state that fl updates later. The listener is queued while c is neither 1 nor 2;
    // otherwise it is posted to the loader's handler along with the current c. The write lock
    // keeps the check of c and the registration together against any writer that takes the same
    // lock.
    fun scheduleWhenReady(): ValueState {
        val loader = pp.a()
        return if (loader.b() == 1) {
            gx(true)
        } else {
            val state = b70.t(false, b2.O)
            val listener = fl(state, this)
            val lock = loader.a as ReadWriteLock
            lock.writeLock().lock()
            try {
                if (loader.c.toInt() != 1 && loader.c.toInt() != 2) loader.b.add(listener)
                else {
                    val handler: Handler = loader.d
                    val loadState = loader.c
                    handler.post(
                        np(
                            Arrays.asList(listener),
                            loadState,
                            null
                        )
                    )
                }
            } finally {
                lock.writeLock().unlock()
            }


            return state
        }
    }



    // For each pointer, looks up its previous entry by id in items, where a4.e marks a removed
    // slot. Without an entry, the gg0 reuses the pointer's own b and d values and sets deathCode
    // to false. With an entry, it takes the entry's a and c values, and calculator.E converts b.
    // Afterward, pointers whose e is true store a fresh hg0, and the others mark their slot
    // removed.
    fun mergeItems(event: o3, calculator: h3): o3 {
        val loadHatInfo = a4.e
        val items:u50 = this.value as u50
        val pointers:ArrayList<ig0> = event.e as ArrayList<ig0>
        val changes: u50 = u50(pointers.size)
        var i = 0
        val size = pointers.size
        while (i < size) {
            val pointer = pointers[i]
            i++
            val id = pointer.a
            val slot = GameScreenParts.binarySearch(items.e, items.g, id)
            val hg0: hg0? = (if (slot >= 0) items.f[slot].takeIf { entry ->
                entry !==loadHatInfo
            } else null) as hg0?
            val equipHatInfo: Long
            val goldAmount: Long
            val deathCode: Boolean
            if (hg0 == null) {
                equipHatInfo = pointer.b
                goldAmount = pointer.d
                deathCode = false
            } else {
                equipHatInfo = hg0.a
                deathCode = hg0.c
                goldAmount = calculator.E(hg0.b)
            }
            val pointerId = pointer.a
            changes.b(pointerId, gg0(
                    pointerId, pointer.b, pointer.d, pointer.e, pointer.f, equipHatInfo, goldAmount, deathCode, pointer.g, pointer.i,
                    pointer.j, pointer.k
        ))
            if (pointer.e) {
                items.b(id, hg0(pointer.b, pointer.c, pointer.e))
            } else {
                val removeSlot = GameScreenParts.binarySearch(items.e, items.g, id)
                if (removeSlot >= 0) {
                    val values = items.f
                    // Marking a slot that is already removed is skipped, so items.d is set only
                    // when a slot actually changes.
                    if (values[removeSlot] !== loadHatInfo) {
                        values[removeSlot] = loadHatInfo
                        items.d = true
                    }
                }
            }
        }
        // Returns a new o3 of type 7 that carries the changes and the original event.
        return o3(changes, event, 7.toByte())
    }

    // Applies the same attachment check as removeNode before adding.
    fun addNode(node:o10)
    {
        if(!node.E())
        {
            p60.V("DepthSortedSet.add called on an unattached node")
            throw NullPointerException()
        }
        (this.value as kx0).add(node)
    }
    // A key holds one element until a second, different instance arrives; then it holds a d90
    // containing both. Adding the same instance again changes nothing. A negative result from
    // d(key) means the key is absent, and its bitwise inverse is the slot to fill, so -4 means
    // slot 3.
    fun putMerged(key: Any?, element: Any?) {
        val map = this.value as z80
        val slot = map.d(key)
        val isNew = slot < 0
        val existing = if (isNew) null else map.c[slot]
        var merged =element
        if (existing != null) {
            if (existing !is d90) {
                if (existing !== element) {
                    val set = d90()
                    set.a(existing)
                    set.a(element)
                    merged = set

                } else {
                    merged = existing
                }
            } else {
                existing.a(element)

                merged = existing
            }
        }
        if (isNew) {
            // Writes the key and value straight into the backing arrays at the inverted slot.
            map.b[slot.inv()] = key
            map.c[slot.inv()] = merged
        } else {
            map.c[slot] = merged
        }
    }

    // Visits every full slot, reading eight control bytes from each Long. A collection value loses
    // element and its key is dropped if g() then reports true; a single value's key is dropped
    // only when it is this exact instance.
    fun removeByValue(element: Any?) {
        val map = this.value as z80
        val metadata = map.a
        val lastGroup = metadata.size - 2
        if (lastGroup >= 0) {
            var group = 0
            while (true) {
                var word = metadata[group]
                // Skip groups whose control bytes are all empty or deleted.
                if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // Gives 8 for groups before lastGroup and 7 for lastGroup. With lastGroup 3,
                    // groups 0 to 2 check 8 slots and group 3 checks 7.
                    val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                    for (offset in 0 until slotCount) {
                        // A low byte below 128 marks a full slot; shifting word right by 8 brings
                        // the next slot's byte into place.
                        if ((0xffL and word) < 128L) {
                            val index = (group shl 3) + offset
                            val key = map.b[index]
                            val current = map.c[index]
                            val remove: Boolean
                            if (current is d90) {
                                current.j(element)
                                remove = current.g()
                            } else {
                                remove = current === element
                            }
                            if (remove) {
                                map.h(index)
                            }
                        }
                        word = word shr 8
                    }
                    // Only the last group has fewer than 8 slots, so the scan ends after it.
                    if (slotCount != 8) {
                        return
                    }
                }
                if (group == lastGroup) {
                    return
                }
                group++
            }
        }
    }

}
