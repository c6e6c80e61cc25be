// Stand-ins for the Compose runtime's slot-table pieces and node-update helpers.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

interface wi0 {
}

interface ai extends wi0 {
}

interface ph {
}

class c5 {
}

final class EmptyMarker extends c5 {
    static final EmptyMarker INSTANCE = new EmptyMarker();

    @Override
    public String toString() { return "Empty"; }
}

final class SlotMarkers {
    static final EmptyMarker EMPTY = EmptyMarker.INSTANCE;
}

final class yh {
    static final c5 a = SlotMarkers.EMPTY;
}

final class qh extends IllegalStateException {
    qh(String message) { super(message); }
}

final class i3 {
    final byte kind;

    i3(byte kind) { this.kind = kind; }
}

final class ib0 {
    final String key;

    ib0(String key) { this.key = key; }

    @Override
    public String toString() { return "OpaqueKey(key=" + key + ")"; }
}

final class h2 {
    int location;

    h2(int location) { this.location = location; }

    boolean a() { return location != Integer.MIN_VALUE; }
}

final class xi0 {
    final wi0 a;
    final h2 b;

    xi0(wi0 a, h2 b) {
        this.a = a;
        this.b = b;
    }
}

final class lz {
    final Object a;
    final int b;

    lz(Object scope, int location) {
        this.a = scope;
        this.b = location;
    }
}

// Records leaving remember observers and node callbacks in the order reported.
final class hi {
    Object g;
    final List<Object[]> leaving = new ArrayList<>();

    void h(Object instance, int endRelativeOrder, int anchorGroup, int endRelativeAfter) {
        leaving.add(new Object[]{instance, endRelativeOrder, anchorGroup, endRelativeAfter});
    }
}

// A gapless slot writer: group i has fields [size, data start, flags] at b[3i..3i+2]; its slots run to the next group's start.
final class pq0 {
    static final int NODE = 1;
    int[] b;
    Object[] c;
    int groups;
    int slots;
    int t;
    int u;

    pq0(int[] groupFields, Object[] slotValues, int groupCount, int slotCount) {
        b = groupFields;
        c = slotValues;
        groups = groupCount;
        slots = slotCount;
        u = groupCount;
    }

    int p(int index) { return index; }

    int g(int dataIndex) { return dataIndex; }

    int f(int address, int[] fields) { return address < groups ? fields[address * 3 + 1] : slots; }

    int E(int address, int[] fields) { return f(address, fields) + (address < groups && (fields[address * 3 + 2] & NODE) != 0 ? 1 : 0); }

    int q(int group) { return b[group * 3]; }

    int o() { return slots; }

    int F(int group, int offset) { return E(p(group), b) + offset; }

    int c(h2 anchor) { return anchor.location; }

    Object w(int group) { return (b[group * 3 + 2] & NODE) != 0 ? c[f(group, b)] : null; }

    // Removes the current group with its children and slots, shrinking the groups that enclose it.
    void A() {
        int size = q(t);
        int from = f(t, b);
        int to = f(t + size, b);
        int removed = to - from;
        for (int g = 0; g < t; g++) {
            if (g + q(g) > t) b[g * 3] -= size;
        }
        System.arraycopy(b, (t + size) * 3, b, t * 3, (groups - t - size) * 3);
        groups -= size;
        for (int g = t; g < groups; g++) b[g * 3 + 1] -= removed;
        System.arraycopy(c, to, c, from, slots - to);
        for (int i = slots - removed; i < slots; i++) c[i] = null;
        slots -= removed;
        u = Math.max(t, u - size);
    }
}

final class Updaters {
    // Updater.set: applies the setter when inserting or when the value differs from the remembered one.
    static void set(Composer c, Object setter, Object value) {
        if (c.inserting || !Objects.equals(c.rememberedValue(), value)) {
            c.updateRememberedValue(value);
            c.apply(value, setter);
        }
    }
}

final class i2 {
    static VectorIcon a;

    static void r(Composer c, Object setter, Object value) { Updaters.set(c, setter, value); }
}

final class KeyHashes {
    // The composite key hash setter: the caller has decided it must run.
    static void apply(int hash, Composer c, int value, Object setter) {
        c.updateRememberedValue(hash);
        c.apply(value, setter);
    }
}

final class k7 {
    static void h(int hash, Composer c, int value, Object setter) { KeyHashes.apply(hash, c, value, setter); }
}
