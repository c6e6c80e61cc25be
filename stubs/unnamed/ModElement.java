// Stand-in for Compose UI's Modifier.Element: one annotation the printer and finger read.
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class ModElement implements UiModifier {
    public final String kind;
    public final Object value;
    public final float a, b, c, d;
    public final boolean flag;
    public Object extra;
    public long color;

    public ModElement(String kind, Object value, float a, float b, float c, float d, boolean flag) {
        this.kind = kind;
        this.value = value;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.flag = flag;
    }

    public ModElement withColor(long color) {
        this.color = color;
        return this;
    }

    public static ModElement of(String kind, Object value) {
        return new ModElement(kind, value, 0f, 0f, 0f, 0f, true);
    }

    // A clickable without an indication takes the default one from the composer (y2.t is false for it).
    public boolean needsComposer() {
        return kind.equals("clickable") && extra == null;
    }

    public ModElement compose(Composer composer) {
        if (!needsComposer()) return this;
        ModElement copy = new ModElement(kind, value, a, b, c, d, flag);
        copy.color = color;
        copy.extra = IndicationDefaults.INSTANCE.provide(null, composer);
        return copy;
    }

    @Override
    public List<ModElement> elements() {
        return Collections.singletonList(this);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ModElement)) return false;
        ModElement m = (ModElement) o;
        return kind.equals(m.kind) && Objects.equals(value, m.value) && a == m.a && b == m.b && c == m.c && d == m.d
                && flag == m.flag && color == m.color && Objects.equals(extra, m.extra);
    }

    @Override
    public int hashCode() {
        return Objects.hash(kind, value, a, b, c, d, flag);
    }

    @Override
    public String toString() {
        return kind;
    }
}
