// Stand-in for androidx.compose.runtime.Composer: wraps the runtime's real composer, under its readable and its short member names.
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class Composer {
    private static final WeakHashMap<androidx.compose.runtime.Composer, Composer> WRAPPERS = new WeakHashMap<>();
    public final androidx.compose.runtime.Composer real;
    /**
     * These fields are snapshots of the runtime composer's inserting and compoundKeyHash,
     * refreshed only by sync(), so they can lag between syncs. The real Composer's properties
     * always read the current values.
     */
    public boolean inserting;
    public int compoundKeyHash;
    public boolean O;
    public int P;

    protected Composer(androidx.compose.runtime.Composer real) {
        this.real = real;
    }

    public static Composer of(Object c) {
        if (c instanceof Composer) return ((Composer) c).sync();
        androidx.compose.runtime.Composer r = (androidx.compose.runtime.Composer) c;
        Composer w = WRAPPERS.get(r);
        if (w == null) {
            w = new Composer(r);
            WRAPPERS.put(r, w);
        }
        return w.sync();
    }

    public Composer sync() {
        inserting = real.getInserting();
        compoundKeyHash = real.getCompoundKeyHash();
        O = inserting;
        P = compoundKeyHash;
        return this;
    }

    static Object fromRuntime(Object v) { return v == androidx.compose.runtime.Composer.Companion.getEmpty() ? SlotMarkers.EMPTY : v; }

    static Object toRuntime(Object v) { return v == SlotMarkers.EMPTY ? androidx.compose.runtime.Composer.Companion.getEmpty() : v; }

    public Composer startRestartGroup(int key) { real.startRestartGroup(key); return sync(); }

    public di0 endRestartGroup() {
        androidx.compose.runtime.ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        if (scope == null) return null;
        di0 block = new di0();
        scope.updateScope(block);
        return block;
    }

    public void startReplaceGroup(int key) { real.startReplaceGroup(key); sync(); }

    public void endReplaceGroup() { real.endReplaceGroup(); sync(); }

    public void startGroup(int key) { startReplaceGroup(key); }

    public void startMovableGroup(int key, Object dataKey) { real.startMovableGroup(key, dataKey); sync(); }

    public void end(boolean isNode) {
        if (isNode) real.endNode(); else real.endReplaceGroup();
        sync();
    }

    public void startNode() { real.startNode(); sync(); }

    public void startReusableNode() { real.startReusableNode(); sync(); }

    @SuppressWarnings("unchecked")
    public void createNode(Object factory) { real.createNode((Function0<Object>) factory); sync(); }

    public void useNode() { real.useNode(); sync(); }

    public void endNode() { real.endNode(); sync(); }

    public Object rememberedValue() { return fromRuntime(real.rememberedValue()); }

    public void updateRememberedValue(Object value) { real.updateRememberedValue(toRuntime(value)); }

    public boolean changed(Object v) { return real.changed(v); }

    public boolean changed(int v) { return real.changed(v); }

    public boolean changed(long v) { return real.changed(v); }

    public boolean changed(float v) { return real.changed(v); }

    public boolean changed(boolean v) { return real.changed(v); }

    public boolean changedInstance(Object v) { return real.changedInstance(v); }

    public boolean isSkipping() { return real.getSkipping(); }

    public boolean getSkipping() { return real.getSkipping(); }

    public void skipToGroupEnd() { real.skipToGroupEnd(); sync(); }

    public void startDefaults() { real.startDefaults(); sync(); }

    public void endDefaults() { real.endDefaults(); sync(); }

    public boolean getDefaultsInvalid() { return real.getDefaultsInvalid(); }

    public Object consume(ap local) { return real.consume(local.local); }

    @SuppressWarnings("unchecked")
    public Object consume(CompositionLocal<?> local) { return real.consume((CompositionLocal<Object>) local); }

    public LocalMap currentLocalMap() { return new LocalsMap(real.getCurrentCompositionLocalMap()); }

    public LocalsMap currentLocals() { return new LocalsMap(real.getCurrentCompositionLocalMap()); }

    @SuppressWarnings("unchecked")
    public void apply(Object value, Object setter) { real.apply(value, (Function2<Object, Object, kotlin.Unit>) setter); }

    public androidx.compose.runtime.Applier<?> getApplier() { return real.getApplier(); }

    public androidx.compose.runtime.RecomposeScope recomposeScope() { return real.getRecomposeScope(); }

    // The same calls under their short names.
    public Composer R(int key) { return startRestartGroup(key); }

    public di0 r() { return endRestartGroup(); }

    public void Q(int key) { startReplaceGroup(key); }

    // start(key, kind, objectKey, data): a keyed group when objectKey is given, else a replaceable one.
    public void M(int key, int kind, Object objectKey, Object data) {
        if (objectKey != null) real.startMovableGroup(key, objectKey); else real.startReplaceableGroup(key);
        sync();
    }

    public void p(boolean isNode) { end(isNode); }

    public Object G() { return rememberedValue(); }

    public void Z(Object value) { updateRememberedValue(value); }

    public void T() { startReusableNode(); }

    public void l(Object factory) { createNode(factory); }

    public void c0() { useNode(); }

    public boolean h(Object v) { return changedInstance(v); }

    public boolean f(Object v) { return changed(v); }

    public boolean g(boolean v) { return changed(v); }

    public boolean d(int v) { return changed(v); }

    public Object k(ap local) { return consume(local); }

    public Object k(CompositionLocal<?> local) { return consume(local); }

    public qe0 m() { return currentLocals(); }

    public void L() { skipToGroupEnd(); }

    public void N() { startDefaults(); }

    public void q() { endDefaults(); }

    public boolean w() { return getDefaultsInvalid(); }

    public boolean x() { return getSkipping(); }
}
