// Stand-ins for Kotlin standard-library pieces under other names (function types, references, pairs, ranges, collections).
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

interface Action extends NoArgFunction {
}

abstract class CallableReference implements ju {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public CallableReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    @Override
    public int c() {
        return arity;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CallableReference)) {
            return false;
        }
        CallableReference o = (CallableReference) other;
        // Bound receivers compare by identity, and arity is not compared. Kotlin's
        // FunctionReference compares receivers with equals and checks arity too.
        return o.receiver == receiver && o.owner == owner && name.equals(o.name) && signature.equals(o.signature) && o.flags == flags;
    }

    @Override
    public int hashCode() {
        // The receiver's identity hash is mixed in, whereas Kotlin's FunctionReference hashes only
        // owner, name and signature.
        return (System.identityHashCode(receiver) * 31 + name.hashCode()) * 31 + signature.hashCode();
    }

    @Override
    public String toString() {
        // Omits the note on missing reflection that Kotlin's FunctionReference appends to this
        // text.
        return "function " + name;
    }
}

final class Checks {
    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }
}

class CollectionHelpers {
    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static java.util.Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    public static Object firstOrNull(List items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static Object firstMatching(Iterable items, Function1 predicate) {
        for (Object item : items) {
            if (Boolean.TRUE.equals(predicate.invoke(item))) {
                return item;
            }
        }
        return null;
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    // joinToString with the compiled default mask: bit 1 prefix, 2 postfix, 3 limit, 4 truncated, 5 transform.
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // Results of transform that are not CharSequence are turned into strings here instead of
        // being cast.
        Function1 text = (mask & 32) != 0 || transform == null ? null : (Function1<Object, CharSequence>) item -> {
            Object value = transform.invoke(item);
            return value instanceof CharSequence ? (CharSequence) value : String.valueOf(value);
        };
        // No limit or truncation can be passed; they always stay at Kotlin's defaults of -1 and
        // "...".
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 || prefix == null ? "" : prefix,
                (mask & 4) != 0 || postfix == null ? "" : postfix, -1, "...", text);
    }
}

final class CollectionUtil extends CollectionHelpers {
}

interface ComposableSlot extends ThreeArgFunction {
}

class EmptyCollections {
    public static final java.util.List LIST = kotlin.collections.CollectionsKt.emptyList();
    public static final java.util.Map MAP = kotlin.collections.MapsKt.emptyMap();
    public static final java.util.Set SET = kotlin.collections.SetsKt.emptySet();
}

final class EmptyPlacements {
    public static final java.util.Map EMPTY = EmptyCollections.MAP;
}

class EntryList extends ReadOnlyList {
    public final Object[] items;

    public EntryList(Object[] items) {
        this.items = items;
    }

    @Override
    public int count() {
        return items.length;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }
}

final class EnumEntryList extends EntryList {
    public EnumEntryList(Object[] values) {
        super(values);
    }
}

class Errors {
    public static void noSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    // A when over a closed set of values met a value it has no branch for.
    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    // A cast to a type that nothing implements.
    public static void classCast() {
        throw new ClassCastException();
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}

final class Failures extends Errors {
}

final class IntArrayUtils {
    public static boolean contains(int value, int[] array) {
        return kotlin.collections.ArraysKt.contains(array, value);
    }

    public static java.util.List asList(int[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }
}

final class MapHelpers {
    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    public static java.util.Map withoutKey(java.util.Map map, Object key) {
        return kotlin.collections.MapsKt.minus(map, key);
    }
}

class MethodReference extends CallableReference implements Action {
    public final byte tag;
    private transient Method method;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte tag) {
        super(arity, receiver, owner, name, signature, flags);
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        try {
            // The method is found by name alone, with no parameters, walking the receiver's class
            // chain. Owner and signature are ignored. A null result comes back as this file's
            // UnitValue, not kotlin.Unit.
            Object result = target(receiver.getClass()).invoke(receiver);
            return result != null ? result : UnitValue.INSTANCE;
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private Method target(Class<?> type) {
        if (method != null) {
            return method;
        }
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Method m = c.getDeclaredMethod(name);
                m.setAccessible(true);
                return method = m;
            } catch (NoSuchMethodException ignored) {
            }
        }
        throw new IllegalStateException("No method " + name + "() on " + type.getName());
    }
}

interface NoArgFunction extends kotlin.jvm.functions.Function0<Object>, iu {
}

final class NoCells {
    public static final java.util.Set EMPTY = EmptyCollections.SET;
}

final class NoPairs {
    public static final java.util.List EMPTY = EmptyCollections.LIST;
}

final class Pairs extends ValuePair {
    public final byte kind;

    public Pairs(Object first, Object second, byte kind) {
        super(first, second);
        this.kind = kind;
    }
}

abstract class ReadOnlyList extends java.util.AbstractList<Object> implements ReadOnlyMarker {
    public abstract int count();

    @Override
    public final int size() {
        return count();
    }

    @Override
    public java.util.Iterator<Object> iterator() {
        return new IndexedIterator(this, (byte) 0);
    }
}

interface ReadOnlyMarker extends c00 {
}

class SizeHelpers {
    public static int collectionSizeOrDefault(Iterable iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}

final class SourceIterator extends IndexedIterator {
    public SourceIterator(EntryList list, byte kind) {
        super(list, kind);
    }
}

final class StringUtil {
    public static String repeat(String text, int n) {
        return kotlin.text.StringsKt.repeat(text, n);
    }
}

interface TwoArgFunction extends kotlin.jvm.functions.Function2<Object, Object, Object>, iu {
}

final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}

interface ValueAction extends OneArgFunction {
}

class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ValuePair && Checks.areEqual(first, ((ValuePair) other).first) && Checks.areEqual(second, ((ValuePair) other).second);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(first) * 31 + java.util.Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}

final class at0 {
    public static java.util.List<String> A(String text, char[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }
}

interface c00 extends kotlin.jvm.internal.markers.KMappedMarker {
}

interface d00 extends c00, kotlin.jvm.internal.markers.KMutableCollection {
}

final class du0 implements g20 {
    private final kotlin.Lazy<Object> real;

    public du0(kotlin.jvm.functions.Function0 initializer) {
        real = kotlin.LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return real.getValue();
    }

    @Override
    public boolean isInitialized() {
        return real.isInitialized();
    }
}

interface e00 extends d00, kotlin.jvm.internal.markers.KMutableList {
}

interface g20 extends kotlin.Lazy<Object> {
}

interface ThreeArgFunction extends kotlin.jvm.functions.Function3<Object, Object, Object, Object>, iu {
}

interface iu {
}

interface ju extends iu {
    int c();
}

interface pe0 extends c00, kotlin.jvm.internal.markers.KMutableMap {
}

final class sy implements java.util.Iterator<Object> {
    private final kotlin.collections.IntIterator real;
    public boolean f;

    public sy(kotlin.collections.IntIterator real) {
        this.real = real;
        this.f = real.hasNext();
    }

    public int nextInt() {
        int value = real.nextInt();
        f = real.hasNext();
        return value;
    }

    @Override
    public boolean hasNext() {
        return f;
    }

    @Override
    public Object next() {
        return nextInt();
    }
}

final class sy0 {
    public static final UnitValue a = UnitValue.INSTANCE;
}

final class w7 extends Errors {
    public static void s() {
        classCast();
    }

    public static void m() {
        unreachable();
    }

    public static void f(String message) {
        illegalArgument(message);
    }
}

final class xe extends CollectionHelpers {
    public static String c0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static java.util.List j0(Iterable items, java.util.Comparator comparator) {
        return sortedWith(items, comparator);
    }

    public static java.util.List k0(Iterable items) {
        return toList(items);
    }
}

final class ye extends SizeHelpers {
    public static int V(Iterable iterable) {
        return collectionSizeOrDefault(iterable);
    }
}

final class yy0 implements g20 {
    public kotlin.jvm.functions.Function0 d;
    public Object e;

    @Override
    public Object getValue() {
        // No lock is taken, unlike the synchronized default of Kotlin's lazy, so concurrent first
        // reads can run the initializer more than once. With no initializer set, the value is null
        // and counts as initialized.
        if (d != null) {
            e = d.invoke();
            d = null;
        }
        return e;
    }

    @Override
    public boolean isInitialized() {
        return d == null;
    }
}
