// Stand-in for Compose UI's LayoutNode tree: one node per emitted element; prints as text and acts as a finger.
package unnamed;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import kotlin.Unit;

public final class ScreenNode extends o10 {
    public String type;
    public String text;
    public String description;
    public boolean enabled = true;
    public Boolean checked;
    public UiModifier modifier = EmptyModifier.INSTANCE;
    public Object policy;
    public Object data;
    public String icon;
    public List<String> drawn;
    public Object locals;
    public int keyHash;
    public Object pointer;
    public final List<ScreenNode> children = new ArrayList<>();
    public ScreenNode parent;
    boolean attached;

    private static float density, fontScale = 1f;
    private static int widthPx, heightPx;

    public ScreenNode(String type) {
        this.type = type;
    }

    @Override
    public boolean E() {
        return attached;
    }

    void setPolicy(Object p) {
        policy = p;
        if (p instanceof MeasurePolicy) type = ((MeasurePolicy) p).kind;
    }

    // Emits one node at the composer's position; type and set are applied on every composition.
    public static void emit(Composer c, String type, UiModifier modifier, Consumer<ScreenNode> set, Runnable content) {
        // Layout's materialize: composed elements (a clickable's default indication) are resolved first.
        UiModifier m = modifier == null ? EmptyModifier.INSTANCE : ModifierSupport.materialize(c, modifier);
        androidx.compose.runtime.Composer r = c.real;
        r.startReusableNode();
        if (r.getInserting()) {
            r.createNode(() -> new ScreenNode(type));
        } else {
            r.useNode();
        }
        r.<Object, ScreenNode>apply(m, (node, v) -> {
            node.type = type;
            node.modifier = (UiModifier) v;
            if (set != null) set.accept(node);
            return Unit.INSTANCE;
        });
        c.sync();
        if (content != null) content.run();
        r.endNode();
        c.sync();
    }

    // ------------------------------------------------------------ screen metrics
    public static void useMetrics(DisplayMetrics metrics) {
        density = metrics.density;
        fontScale = metrics.scaledDensity / metrics.density;
        widthPx = metrics.widthPixels;
        heightPx = metrics.heightPixels;
    }

    private static void ensureMetrics() {
        if (density == 0f) useMetrics(Resources.getSystem().getDisplayMetrics());
    }

    public static float density() {
        ensureMetrics();
        return density;
    }

    public static ScreenDensity densityObject() {
        ensureMetrics();
        return new DisplayDensity(density, fontScale);
    }

    public static int screenWidthPx() {
        ensureMetrics();
        return widthPx;
    }

    public static int screenHeightPx() {
        ensureMetrics();
        return heightPx;
    }

    // The size (px) a modifier asks for inside the available space: size/width/height in dp, fill* a fraction of the
    // available space, widthMax a cap, padding taken off what is left for the content.
    public static float[] sizeFor(UiModifier m, float availW, float availH) {
        float d = density(), w = availW, h = availH;
        if (m == null) return new float[]{w, h};
        for (ModElement e : m.elements()) {
            switch (e.kind) {
                case "size": w = Math.min(e.a * d, w); h = Math.min(e.b * d, h); break;
                case "width": w = Math.min(e.a * d, w); break;
                case "height": h = Math.min(e.a * d, h); break;
                case "widthMax": w = Math.min(e.a * d, w); break;
                case "fillWidth": w = w * e.a; break;
                case "fillHeight": h = h * e.a; break;
                case "fillSize": w = w * e.a; h = h * e.a; break;
                case "padding": w = Math.max(0f, w - (e.a + e.c) * d); h = Math.max(0f, h - (e.b + e.d) * d); break;
                default: break;
            }
        }
        return new float[]{w, h};
    }

    public float[] sizePx() {
        // The size is not measured from the content, unlike Compose's measure pass. A node without
        // size modifiers takes all of its parent's space, and the screen's space at the root.
        float[] avail = parent == null ? new float[]{screenWidthPx(), screenHeightPx()} : parent.sizePx();
        return sizeFor(modifier, avail[0], avail[1]);
    }

    // ------------------------------------------------------------ tree queries
    public List<ScreenNode> all() {
        List<ScreenNode> out = new ArrayList<>();
        collect(out);
        return out;
    }

    private void collect(List<ScreenNode> out) {
        out.add(this);
        for (ScreenNode child : children) child.collect(out);
    }

    private boolean names(String target, boolean exact) {
        return exact ? target.equals(text) || target.equals(description)
                : text != null && text.contains(target) || description != null && description.contains(target);
    }

    private boolean holds(String target, boolean exact) {
        if (names(target, exact)) return true;
        for (ScreenNode child : children) if (child.holds(target, exact)) return true;
        return false;
    }

    public ScreenNode find(String target) {
        for (ScreenNode n : all()) if (n.names(target, true)) return n;
        return null;
    }

    private ModElement element(String kind) {
        return modifier == null ? null : modifier.find(kind);
    }

    // What a finger can reach: only the top dialog while one is open, and nothing an opaque overlay covers.
    private List<ScreenNode> reachable() {
        ScreenNode top = this;
        // Dialogs live in this one tree as nodes of type dialog, while Compose shows a Dialog in a
        // window of its own. The last dialog met in pre-order counts as the top one.
        for (ScreenNode n : all()) if ("dialog".equals(n.type)) top = n;
        List<ScreenNode> out = new ArrayList<>();
        top.collectShown(out);
        return out;
    }

    private void collectShown(List<ScreenNode> out) {
        out.add(this);
        for (int i = coveredUpTo(); i < children.size(); i++) children.get(i).collectShown(out);
    }

    // In a box, the children drawn before an opaque full-size child are covered by it.
    private int coveredUpTo() {
        if (!"box".equals(type)) return 0;
        for (int i = children.size() - 1; i > 0; i--) {
            ModElement fill = children.get(i).element("fillSize"), bg = children.get(i).element("background");
            // Covering is decided by an opaque background that fills the box. In Compose, hit
            // testing goes by pointer position and pointer-input modifiers, and a background alone
            // takes no touches.
            if (fill != null && fill.a >= 1f && bg != null && ColorRef.alpha(bg.color) >= 1f) return i;
        }
        return 0;
    }

    // The innermost reachable clickables (or toggleables) holding the target.
    private List<ScreenNode> tappable(List<ScreenNode> shown, String target, boolean exact) {
        List<ScreenNode> hits = new ArrayList<>();
        for (ScreenNode n : shown) if ((n.element("clickable") != null || n.element("toggleable") != null) && n.holds(target, exact)) hits.add(n);
        hits.removeIf(n -> hits.stream().anyMatch(m -> m != n && m.isInside(n)));
        return hits;
    }

    private boolean isInside(ScreenNode ancestor) {
        for (ScreenNode p = parent; p != null; p = p.parent) if (p == ancestor) return true;
        return false;
    }

    // ------------------------------------------------------------ finger
    // Taps the clickable (or switch) showing the text, icon name or content description, else the one whose text contains it;
    // refused when none or several match, when it is disabled, and for anything behind an open dialog or under an overlay.
    public boolean click(String target) {
        PointerInputs.checkFailure();
        List<ScreenNode> shown = reachable();
        List<ScreenNode> hits = tappable(shown, target, true);
        if (hits.isEmpty()) hits = tappable(shown, target, false);
        if (hits.isEmpty()) throw new IllegalStateException("nothing clickable holds \"" + target + "\"" + (shown.get(0) != this ? " in the dialog" : ""));
        if (hits.size() > 1) {
            StringBuilder names = new StringBuilder();
            for (ScreenNode n : hits) names.append(names.length() > 0 ? ", " : "").append('"').append(n.label()).append('"');
            throw new IllegalStateException("\"" + target + "\" matches several: " + names);
        }
        ScreenNode hit = hits.get(0);
        ModElement click = hit.element("clickable");
        if (click == null) return toggle(hit, target);
        if (!click.flag || !hit.enabled) throw new IllegalStateException("\"" + target + "\" is disabled");
        ((kotlin.jvm.functions.Function0<?>) click.value).invoke();
        return true;
    }

    // Toggles the switch in the innermost reachable node that holds both the text and a toggleable (through its SwitchNode).
    public boolean toggle(String target) {
        PointerInputs.checkFailure();
        ScreenNode hit = null;
        for (ScreenNode n : reachable()) if (n.holds(target, true) && n.toggleable() != null) hit = n;
        if (hit == null) throw new IllegalStateException("no switch next to \"" + target + "\"");
        return toggle(hit, target);
    }

    // The Back key goes to an open dialog first: it asks the top dialog to close (its onDismiss). False when none is open.
    public boolean dismissDialog() {
        List<ScreenNode> shown = reachable();
        if (shown.get(0) == this) return false;
        ((kotlin.jvm.functions.Function0<?>) shown.get(0).data).invoke();
        return true;
    }

    private static boolean toggle(ScreenNode hit, String target) {
        if (!hit.toggleable().click()) throw new IllegalStateException("switch \"" + target + "\" is disabled");
        return true;
    }

    private ToggleableNode toggleable() {
        for (ScreenNode n : all()) {
            ModElement e = n.element("toggleable");
            if (e != null) return (ToggleableNode) e.value;
        }
        return null;
    }

    private void sendPointer(float x, float y, boolean pressed) {
        PointerInputs.checkFailure();
        boolean any = false;
        for (ScreenNode n : reachable()) {
            if (n.attached && n.element("pointerInput") != null) {
                PointerInputs.deliver(n, x, y, pressed);
                any = true;
            }
        }
        if (!any) throw new IllegalStateException("nothing on the screen takes touches here (none, behind a dialog or covered)");
    }

    public void pointerDown(float x, float y) {
        sendPointer(x, y, true);
    }

    public void pointerMove(float x, float y) {
        sendPointer(x, y, true);
    }

    public void pointerUp(float x, float y) {
        sendPointer(x, y, false);
    }

    // A drag: down, a step just past the touch slop toward the end, the end, then up.
    public void drag(float x0, float y0, float x1, float y1) {
        float dx = x1 - x0, dy = y1 - y0, len = (float) Math.sqrt(dx * dx + dy * dy);
        float slop = ViewConfig.current().getTouchSlop() + 1f;
        pointerDown(x0, y0);
        if (len > 0f) pointerMove(x0 + dx / len * slop, y0 + dy / len * slop);
        pointerMove(x1, y1);
        pointerUp(x1, y1);
    }

    public static void checkFailure() {
        PointerInputs.checkFailure();
    }

    // ------------------------------------------------------------ printer
    public String print() {
        StringBuilder sb = new StringBuilder();
        for (ScreenNode child : children) child.print(sb, 0);
        return sb.toString();
    }

    private String label() {
        StringBuilder sb = new StringBuilder();
        for (ScreenNode n : all()) {
            String s = n.text != null ? n.text : "icon".equals(n.type) ? n.description : null;
            if (s != null && !s.isEmpty()) sb.append(sb.length() > 0 ? " " : "").append(s);
        }
        return sb.toString();
    }

    private static String quote(String s) {
        return s == null ? "" : " \"" + s + "\"";
    }

    private void print(StringBuilder sb, int depth) {
        ModElement click = element("clickable");
        ToggleableNode toggle = element("toggleable") == null ? null : (ToggleableNode) element("toggleable").value;
        boolean off = !enabled || (click != null && !click.flag) || (toggle != null && !toggle.enabled);
        String line;
        boolean leaf = false;
        switch (type) {
            case "layout": case "column": case "row": case "box": case "spacer":
                leaf = click != null && !interactiveInside();
                line = leaf ? "clickable" + quote(label()) : element("pointerInput") != null ? "touch area" : null;
                break;
            case "text": line = "text" + quote(text); break;
            case "icon": line = "icon " + (icon != null ? icon : text != null ? text : description); break;
            case "button": line = "button" + quote(label()); leaf = true; break;
            case "switch": line = "switch " + (switchOn() ? "on" : "off"); break;
            case "canvas": {
                float[] size = sizePx();
                line = "canvas " + Math.round(size[0]) + "x" + Math.round(size[1]) + (description != null ? " (" + description + ")" : "");
                break;
            }
            default: line = type + (text != null ? quote(text) : "") + (description != null ? " (" + description + ")" : "");
        }
        if (line != null) {
            for (int i = 0; i < depth; i++) sb.append("  ");
            sb.append(line).append(off ? " [disabled]" : "").append(layer()).append('\n');
            if ("canvas".equals(type) && drawn != null) {
                for (String d : drawn) {
                    for (int i = 0; i <= depth; i++) sb.append("  ");
                    sb.append(d).append('\n');
                }
            }
        }
        if (leaf) return;
        int inner = line != null ? depth + 1 : depth, from = coveredUpTo();
        if (from > 0) {
            for (int i = 0; i < inner; i++) sb.append("  ");
            sb.append("(covered)\n");
        }
        for (int i = from; i < children.size(); i++) children.get(i).print(sb, inner);
    }

    // A clickable scrim or card holding buttons prints its children, not one merged label.
    private boolean interactiveInside() {
        for (ScreenNode n : all()) {
            if (n != this && ("button".equals(n.type) || n.element("clickable") != null || n.element("toggleable") != null)) return true;
        }
        return false;
    }

    private String layer() {
        ModElement e = element("graphicsLayer");
        if (e == null || e.value == null) return "";
        GraphicsLayerScope scope = GraphicsLayerScope.of(e.value);
        return scope.getScaleX() == 1f ? "" : " [scale " + Math.round(scope.getScaleX() * 100) / 100f + "]";
    }

    private boolean switchOn() {
        ModElement e = element("toggleable");
        if (e != null) return ((ToggleableNode) e.value).semantics().get(SemanticsKeys.toggleableState) == ToggleState.On;
        return Boolean.TRUE.equals(checked);
    }

    @Override
    public String toString() {
        return type + (text != null ? quote(text) : "");
    }
}
