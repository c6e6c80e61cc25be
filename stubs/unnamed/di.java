// Stand-in for the runtime's composer implementation under its short member names (same object as Composer).
package unnamed;

import androidx.compose.runtime.CompositionLocal;

public class di extends Composer {
    public boolean O;
    public int P;

    di(androidx.compose.runtime.Composer real) {
        super(real);
    }

    @Override
    public di sync() {
        super.sync();
        O = inserting;
        P = compoundKeyHash;
        return this;
    }

    public di R(int key) { return startRestartGroup(key); }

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
