// Stand-ins for Material 3, text, theme and Compose graphics (colours, drawing, vector images).
package unnamed;

import android.graphics.Canvas;
import android.graphics.Shader;
import androidx.compose.runtime.CompositionLocalMap;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class ClosePathNode extends VectorPathNode {
    public static final ClosePathNode instance = new ClosePathNode();

    private ClosePathNode() {
        super('Z');
    }
}

final class ColorConstants {
    public static final long black = Color.b;
}

/**
 * Only the tint colour is held. Compose's ColorFilter.tint also takes a blend mode, SrcIn by
 * default, and wraps a platform filter; neither exists here, so equality compares the colour
 * alone.
 */
final class ColorFilter {
    public final long color;

    public ColorFilter(long color) {
        this.color = color;
    }

    public static ColorFilter tint(long color) {
        return new ColorFilter(color);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ColorFilter && ((ColorFilter) o).color == color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color);
    }
}

class ColorRef {
    public static final long UNSPECIFIED = 16L;
    public final long a;

    public ColorRef(long value) {
        this.a = value;
    }

    public static long argb(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    public static float alpha(long color) {
        return ((color >>> 56) & 0xFF) / 255f;
    }

    public static long withAlpha(float alpha, long color) {
        if (color == UNSPECIFIED) return color;
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return (a << 56) | (color & 0x00FFFFFF00000000L);
    }

    public static String hex(long color) {
        return color == UNSPECIFIED ? "unspecified" : String.format("#%08X", toArgb(color));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ColorRef && ((ColorRef) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        // Gives "Color(#AARRGGBB)" or "Color(unspecified)". Compose's Color.toString instead lists
        // the red, green, blue and alpha floats and the colour space name.
        return "Color(" + hex(a) + ")";
    }
}

class ColorScheme {
    public final long primary = ColorRef.argb(0xFF6750A4L);
    public final long secondary = ColorRef.argb(0xFF625B71L);
    public final long surface = ColorRef.argb(0xFFFEF7FFL), onSurface = ColorRef.argb(0xFF1D1B20L);
    public final long surfaceVariant = ColorRef.argb(0xFFE7E0ECL), onSurfaceVariant = ColorRef.argb(0xFF49454FL);
    public final long surfaceContainerHigh = ColorRef.argb(0xFFECE6F0L);
}

final class ColorSchemeLocals {
    public static final LocalKey localColorScheme = ColorSchemeKt.a;
}

class DrawContext extends e8 {
    public final DrawTransform transform = new DrawTransform();
    private long size;

    public DrawContext(long size) {
        this.size = size;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    // The recording canvas keeps nothing but its matrix, so the transform is the canvas.
    public DrawTransform getCanvas() {
        return transform;
    }

    @Override
    public DrawTransform j() {
        return transform;
    }

    @Override
    public long n() {
        return size;
    }

    @Override
    public void x(long size) {
        setSize(size);
    }
}

/**
 * Nothing is rasterised. Each draw call appends one text line to drawn and bumps a per-kind count,
 * with positions mapped through the DrawTransform. Compose's DrawScope paints onto a Canvas
 * instead.
 */
class DrawScope {
    public final List<String> drawn = new ArrayList<>();
    private final Map<String, Integer> counts = new LinkedHashMap<>();
    private final DrawContext context;
    private final LayoutDirection direction;

    public DrawScope(float widthPx, float heightPx) {
        this(widthPx, heightPx, LayoutDirection.Ltr);
    }

    public DrawScope(float widthPx, float heightPx, LayoutDirection direction) {
        this.context = new DrawContext(SizeValue.pack(widthPx, heightPx));
        this.direction = direction;
    }

    public long getSize() {
        return context.getSize();
    }

    public float getWidth() {
        return jq0.d(getSize());
    }

    public float getHeight() {
        return jq0.b(getSize());
    }

    public long getCenter() {
        return SizeValue.pack(getWidth() / 2f, getHeight() / 2f);
    }

    public DrawContext getDrawContext() {
        return context;
    }

    public LayoutDirection getLayoutDirection() {
        return direction;
    }

    public void drawRect(long color, float left, float top, float width, float height) {
        DrawTransform t = context.transform;
        record("rect", ColorRef.hex(color) + " at " + at(left, top) + " " + n(t.scaleOf(width)) + "x" + n(t.scaleOf(height)));
    }

    public void drawCircle(long color, float radius, float cx, float cy) {
        record("circle", ColorRef.hex(color) + " r" + n(context.transform.scaleOf(radius)) + " at " + at(cx, cy));
    }

    public void drawLine(long color, float x0, float y0, float x1, float y1, float strokeWidth) {
        // The stroke width is written as given and never passed through the transform's scale. A
        // real canvas scale widens strokes as well.
        record("line", ColorRef.hex(color) + " " + at(x0, y0) + "-" + at(x1, y1) + " w" + n(strokeWidth));
    }

    public void drawText(String text, float x, float y, long color) {
        record("text", "\"" + text + "\" " + ColorRef.hex(color) + " at " + at(x, y));
    }

    /**
     * Only the colour with alpha combined, the node count and the first node's point are recorded;
     * the outline itself is never traced, unlike a real drawPath. For example, an opaque fill
     * drawn with alpha 0.5 gives 1 × 0.5 × 255 = 127.5, which rounds to an alpha byte of 128, so
     * the recorded hex starts with #80.
     */
    public void drawPath(List<VectorPathNode> nodes, long color, float alpha) {
        String first = nodes.isEmpty() ? "" : " from " + at(nodes.get(0).x(), nodes.get(0).y());
        record("path", ColorRef.hex(ColorRef.withAlpha(ColorRef.alpha(color) * alpha, color)) + " " + nodes.size() + " nodes" + first);
    }

    // "36 rects, 5 circles, 2 lines".
    public String summary() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            if (sb.length() > 0) sb.append(", ");
            sb.append(e.getValue()).append(' ').append(e.getKey()).append(e.getValue() == 1 ? "" : "s");
        }
        return sb.length() == 0 ? "nothing" : sb.toString();
    }

    private void record(String kind, String line) {
        counts.merge(kind, 1, Integer::sum);
        drawn.add(kind + " " + line);
    }

    private String at(float x, float y) {
        return "(" + n(context.transform.mapX(x)) + "," + n(context.transform.mapY(y)) + ")";
    }

    private static String n(float v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.format(java.util.Locale.ROOT, "%.1f", v);
    }
}

final class DrawTransform {
    private float tx, ty, sx = 1f, sy = 1f;
    private final ArrayDeque<float[]> saved = new ArrayDeque<>();

    public void e(float dx, float dy) {
        tx += sx * dx;
        ty += sy * dy;
    }

    public void a(float scaleX, float scaleY) {
        sx *= scaleX;
        sy *= scaleY;
    }

    public void scale(float scaleX, float scaleY, long pivot) {
        float px = ua0.d(pivot), py = ua0.e(pivot);
        e(px, py);
        a(scaleX, scaleY);
        e(-px, -py);
    }

    public void save() {
        saved.push(new float[]{tx, ty, sx, sy});
    }

    public void restore() {
        float[] s = saved.pop();
        tx = s[0];
        ty = s[1];
        sx = s[2];
        sy = s[3];
    }

    public float mapX(float x) {
        return tx + sx * x;
    }

    public float mapY(float y) {
        return ty + sy * y;
    }

    public float scaleOf(float length) {
        return Math.abs(sx) * length;
    }
}

final class FontWeight {
    public static final WeightValue semiBold = WeightValue.STRONG;
}

/**
 * A flat list of paths with one fill each. Compose's vector group can nest further groups and
 * carries rotation, pivot, scale, translation and a clip path, none of which this stub holds.
 */
final class GroupComponent {
    public final float viewportWidth, viewportHeight;
    public final List<List<VectorPathNode>> paths = new ArrayList<>();
    public final List<SolidColorBrush> fills = new ArrayList<>();

    public GroupComponent(float viewportWidth, float viewportHeight) {
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
    }

    public void add(List<VectorPathNode> nodes, SolidColorBrush fill) {
        paths.add(new ArrayList<>(nodes));
        fills.add(fill);
    }
}

final class IconUi {
    public static void icon(VectorImage image, String description, Modifier modifier, long tint, Composer c, int changed, int mask) {
        IconViews.Icon(image, description, modifier, tint, c, changed, mask);
    }
}

final class IconViews {
    // Mask bit 2 leaves the modifier at its default, bit 3 the tint (LocalContentColor).
    public static void Icon(VectorImage image, String description, Modifier modifier, long tint, Composer c, int changed, int mask) {
        UiModifier m = (mask & 4) != 0 || modifier == null ? EmptyModifier.INSTANCE : (UiModifier) modifier;
        if ((mask & 8) != 0) tint = ((Color) c.consume(gj.a)).a;
        ColorFilter filter = tint == ColorRef.UNSPECIFIED ? null : ColorFilter.tint(tint);
        androidx.compose.runtime.Composer r = c.real;
        Object kept = r.rememberedValue();
        VectorIconPainter painter;
        if (kept instanceof VectorIconPainter && ((VectorIconPainter) kept).painterNode.root == image.root) {
            painter = (VectorIconPainter) kept;
        } else {
            painter = new VectorIconPainter(image.root);
            painter.size.setValue(new SizeValue(SizeValue.pack(image.defaultWidth, image.defaultHeight)));
            painter.rtl.setValue(image.autoMirror);
            r.updateRememberedValue(painter);
        }
        c.sync();
        float density = ScreenNode.density();
        long size = painter.getIntrinsicSize();
        // Drawing happens here, during composition, into a throwaway recording scope sized to the
        // painter's intrinsic size times density. Compose's Icon draws in the draw phase at its
        // laid-out size, and the modifier passed in has no effect on this scope.
        DrawScope scope = new DrawScope(jq0.d(size) * density, jq0.b(size) * density);
        painter.draw(scope, 1f, filter);
        UiModifier sized = m.then(UiMods.size(EmptyModifier.INSTANCE, image.defaultWidth, image.defaultHeight));
        ScreenNode.emit(c, "icon", sized, n -> {
            n.text = image.name;
            n.icon = image.name;
            n.description = description;
            n.data = scope;
        }, null);
    }
}

final class MoveToNode extends de0 {
    public MoveToNode(float x, float y) {
        super(x, y);
    }
}

abstract class PainterBase {
    public abstract void applyAlpha(float alpha);

    public abstract void applyColorFilter(ColorFilter filter);

    public abstract long getIntrinsicSize();

    public abstract void onDraw(DrawScope scope);

    /**
     * Unlike Compose's Painter.draw, no size is passed and alpha and filter are handed over on
     * every call. Compose's version only re-applies them when they change and falls back to a
     * layer when the painter returns false, which these void methods cannot signal.
     */
    public final void draw(DrawScope scope, float alpha, ColorFilter filter) {
        applyAlpha(alpha);
        applyColorFilter(filter);
        onDraw(scope);
    }
}

final class RelativeLineNode extends he0 {
    public RelativeLineNode(float dx, float dy) {
        super(dx, dy);
    }
}

class RelativeVerticalLineNode extends VectorPathNode {
    public RelativeVerticalLineNode(float dy) {
        super('v', dy);
    }
}

final class SizeValue {
    public final long packed;

    public SizeValue(long packed) {
        this.packed = packed;
    }

    public static long pack(float a, float b) {
        return ((long) Float.floatToRawIntBits(a) << 32) | (Float.floatToRawIntBits(b) & 0xFFFFFFFFL);
    }

    public static float high(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32));
    }

    public static float low(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SizeValue && ((SizeValue) o).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        // Prints the raw floats and never "Size.Unspecified". Compose's Size rounds each side to
        // one decimal and names the unspecified size.
        return "Size(" + high(packed) + ", " + low(packed) + ")";
    }
}

class SolidColorBrush {
    public final long color;

    public SolidColorBrush(long color) {
        this.color = color;
    }
}

final class TextAlign extends TextAlignment {
    public TextAlign(int value) {
        super(value);
    }
}

class TextAlignment {
    private static final String[] NAMES = {"Unspecified", "Left", "Right", "Center", "Justify", "Start", "End"};
    public final int value;

    public TextAlignment(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextAlignment && ((TextAlignment) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return value >= 0 && value < NAMES.length ? NAMES[value] : "Invalid";
    }
}

class TextStyle extends TextStyleSpec {
    public TextStyle(long color, long fontSize, WeightValue fontWeight, long lineHeight, TextAlignment textAlign) {
        super(color, fontSize, fontWeight, lineHeight, textAlign);
    }
}

class TextStyleSpec extends uk0 {
    public final long fontSize, lineHeight;
    public final WeightValue fontWeight;
    public final TextAlignment textAlign;

    public TextStyleSpec(long color, long fontSize, WeightValue fontWeight, long lineHeight, TextAlignment textAlign) {
        super(color);
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.lineHeight = lineHeight;
        this.textAlign = textAlign;
    }

    // The other style's set values win, as in TextStyle.merge.
    public TextStyleSpec merge(long color, long fontSize, WeightValue weight, long lineHeight, TextAlignment align) {
        return new TextStyleSpec(color != ColorRef.UNSPECIFIED ? color : c, fontSize != 0L ? fontSize : this.fontSize,
                weight != null ? weight : fontWeight, lineHeight != 0L ? lineHeight : this.lineHeight, align != null ? align : textAlign);
    }

    @Override
    public String toString() {
        return "TextStyle(" + ColorRef.hex(c) + (fontSize != 0L ? ", " + Units.value(fontSize) + "sp" : "")
                + (fontWeight != null ? ", " + fontWeight : "") + (textAlign != null ? ", " + textAlign : "") + ")";
    }
}

final class TextUi {
    public static void text(String text, Modifier modifier, long color, long fontSize, WeightValue fontWeight, long letterSpacing,
            TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyleSpec style, Composer c, int changed, int changed1, int mask) {
        TextViews.Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, c, changed, changed1, mask);
    }
}

final class TextViews {
    // Mask bits follow Material3 Text's full parameter list: 1 modifier, 2 color, 3 fontSize, 5 fontWeight,
    // 7 letterSpacing, 9 textAlign, 10 lineHeight, 11 overflow, 12 softWrap, 13 maxLines, 14 minLines, 16 style.
    // Layout is not computed, so overflow, wrapping and line limits only pass through.
    public static void Text(String text, Modifier modifier, long color, long fontSize, WeightValue fontWeight, long letterSpacing,
            TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyleSpec style, Composer c, int changed, int changed1, int mask) {
        UiModifier m = (mask & 2) != 0 || modifier == null ? EmptyModifier.INSTANCE : (UiModifier) modifier;
        if ((mask & 4) != 0) color = ColorRef.UNSPECIFIED;
        if ((mask & 8) != 0) fontSize = 0L;
        if ((mask & 1024) != 0) lineHeight = 0L;
        // A defaulted or null style becomes an empty spec here. Material3 Text takes
        // LocalTextStyle.current for it instead.
        TextStyleSpec base = (mask & 65536) != 0 || style == null ? new TextStyleSpec(ColorRef.UNSPECIFIED, 0L, null, 0L, null) : style;
        if (color == ColorRef.UNSPECIFIED && base.c == ColorRef.UNSPECIFIED) color = ((Color) c.consume(gj.a)).a;
        // Letter spacing is never merged into the resolved style, so it is dropped, while
        // Material3 Text carries it into the text's style.
        TextStyleSpec resolved = base.merge(color, fontSize, (mask & 32) != 0 ? null : fontWeight, lineHeight, (mask & 512) != 0 ? null : textAlign);
        String shown = text == null ? "" : text;
        ScreenNode.emit(c, "text", m, n -> {
            n.text = shown;
            n.data = resolved;
        }, null);
    }
}

class Typography {
    public final uv0 headlineMedium = uv0.of(28f, 36f, WeightValue.NORMAL);
    public final uv0 titleMedium = uv0.of(16f, 24f, WeightValue.MEDIUM);
    public final uv0 bodyLarge = uv0.of(16f, 24f, WeightValue.NORMAL);
    public final uv0 bodyMedium = uv0.of(14f, 20f, WeightValue.NORMAL);
    public final uv0 labelMedium = uv0.of(12f, 16f, WeightValue.MEDIUM);
    public final uv0 labelSmall = uv0.of(11f, 16f, WeightValue.MEDIUM);
}

final class TypographyLocals {
    public static final LocalKey localTypography = TypographyKt.a;
}

class VectorBuilder {
    public final String name;
    public final float defaultWidth, defaultHeight;
    public final boolean autoMirror;
    public final GroupComponent root;

    public VectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, boolean autoMirror, int mask) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.autoMirror = autoMirror;
        this.root = new GroupComponent(viewportWidth, viewportHeight);
    }

    @SuppressWarnings("unchecked")
    public static void addPath(VectorBuilder builder, List<?> nodes, SolidColorBrush fill) {
        builder.root.add((List<VectorPathNode>) nodes, fill);
    }

    public VectorIcon build() {
        return new VectorIcon(name, defaultWidth, defaultHeight, root, autoMirror);
    }

    // The same calls under their short names.
    public static void a(VectorBuilder builder, List<?> nodes, kr0 fill) {
        addPath(builder, nodes, fill);
    }

    public VectorIcon b() {
        return build();
    }
}

final class VectorComponent {
    public final GroupComponent root;
    public final MutableState colorFilterState = new StateCell(null, null);
    public Object invalidateCallback;

    public VectorComponent(GroupComponent root) {
        this.root = root;
    }

    public void draw(DrawScope scope, float alpha, ColorFilter filter) {
        DrawTransform t = scope.getDrawContext().transform;
        t.save();
        try {
            t.a(scope.getWidth() / root.viewportWidth, scope.getHeight() / root.viewportHeight);
            for (int i = 0; i < root.paths.size(); i++) {
                long color = filter != null ? filter.color : root.fills.get(i).color;
                scope.drawPath(root.paths.get(i), color, alpha);
            }
        } finally {
            t.restore();
        }
    }
}

final class VectorDefaults {
    public static final int defaultFillType = 0;
}

class VectorIcon extends VectorImage {
    public VectorIcon(String name, float defaultWidth, float defaultHeight, GroupComponent root, boolean autoMirror) {
        super(name, defaultWidth, defaultHeight, root, autoMirror);
    }
}

class VectorImage {
    public final String name;
    public final float defaultWidth, defaultHeight, viewportWidth, viewportHeight;
    public final GroupComponent root;
    public final boolean autoMirror;

    public VectorImage(String name, float defaultWidth, float defaultHeight, GroupComponent root, boolean autoMirror) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = root.viewportWidth;
        this.viewportHeight = root.viewportHeight;
        this.root = root;
        this.autoMirror = autoMirror;
    }

    @Override
    public String toString() {
        return name;
    }
}

class VectorPathNode {
    public final char command;
    public final float[] args;

    public VectorPathNode(char command, float... args) {
        this.command = command;
        this.args = args;
    }

    public float x() {
        return args.length > 0 ? args[0] : 0f;
    }

    public float y() {
        return args.length > 1 ? args[1] : 0f;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof VectorPathNode && ((VectorPathNode) o).command == command && Arrays.equals(((VectorPathNode) o).args, args);
    }

    @Override
    public int hashCode() {
        return command * 31 + Arrays.hashCode(args);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder().append(command);
        for (float a : args) sb.append(' ').append(a);
        return sb.toString();
    }
}

class WeightValue {
    public static final WeightValue NORMAL = new WeightValue(400);
    public static final WeightValue MEDIUM = new WeightValue(500);
    public static final WeightValue STRONG = new WeightValue(600);
    public final int weight;

    public WeightValue(int weight) {
        this.weight = weight;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WeightValue && ((WeightValue) o).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }

    /**
     * Prints "W600" and the like. Compose's FontWeight prints "FontWeight(weight=600)".
     */
    @Override
    public String toString() {
        return "W" + weight;
    }
}

final class a2 {
    public static void c(Function0 onDismiss, ComposableLambdaImpl confirmButton, Modifier modifier, Function2 dismissButton, Function2 title, Function2 text, Shape shape,
            long containerColor, long iconColor, long titleColor, long textColor, nm properties, Composer c, int changed, int mask) {
        UiModifier m = modifier == null ? EmptyModifier.INSTANCE : (UiModifier) modifier;
        // Emits a dialog node inside the current composition tree instead of opening the separate
        // window a Compose dialog uses. The properties and iconColor arguments are not read.
        ScreenNode.emit(c, "dialog", androidx.compose.foundation.a.a(m, containerColor, shape), n -> n.data = onDismiss, () -> {
            part(c, 1, title, titleColor);
            part(c, 2, text, textColor);
            part(c, 3, confirmButton, ColorRef.UNSPECIFIED);
            part(c, 4, dismissButton, ColorRef.UNSPECIFIED);
        });
    }

    // Each slot sits in its own group, as it may be absent; title and text get their content colour.
    private static void part(Composer c, int key, Object slot, long color) {
        c.startReplaceGroup(key);
        if (slot != null && color == ColorRef.UNSPECIFIED) {
            Buttons.slot(slot, null, c);
        } else if (slot != null) {
            kotlin.jvm.functions.Function2<Object, Object, Object> inner = (cc, ch) -> {
                Buttons.slot(slot, null, Composer.of(cc));
                return Unit.INSTANCE;
            };
            a4.c(gj.a.a(new Color(color)), inner, c, 0);
        }
        c.endReplaceGroup();
    }
}

final class az {
    public static final LocalKey a = LocalKey.staticOf(() -> 48f);
}

class ce0 extends VectorPathNode {
    public ce0(float x, float y) {
        super('L', x, y);
    }
}

class de0 extends VectorPathNode {
    public de0(float x, float y) {
        super('M', x, y);
    }
}

final class Color extends ColorRef {
    public static final long b = argb(0xFF000000L);
    public static final long f = 0L;

    public Color(long value) {
        super(value);
    }

    public static long b(float alpha, long color) {
        return withAlpha(alpha, color);
    }
}

final class dy0 extends Typography {
    public final uv0 e = headlineMedium, h = titleMedium, j = bodyLarge, k = bodyMedium, n = labelMedium, o = labelSmall;
}

final class e31 {
    public static VectorIcon j;

    // The card's container colour; Unspecified falls back to the scheme's surface.
    public static long s(long containerColor, Composer c) {
        return containerColor != ColorRef.UNSPECIFIED ? containerColor : ((gf) c.k(ColorSchemeKt.a)).surface;
    }

    public static Object A(xl node, Object key) {
        CompositionLocalMap map = node.locals != null ? node.locals.real : CompositionLocalMap.Companion.getEmpty();
        return map.get(((ap) key).local);
    }
}

abstract class e8 {
    public abstract DrawTransform j();

    public abstract long n();

    public abstract void x(long size);
}

final class TypographyKt {
    public static final LocalKey a = LocalKey.staticOf(dy0::new);
}

final class gf extends ColorScheme {
    public final long p = surface, r = surfaceVariant, s = onSurfaceVariant;
    public qw O;
}

final class gj {
    public static final LocalKey a = LocalKey.dynamicOf(() -> new Color(Color.b));
}

final class TextKt {
    public static void b(String text, Modifier modifier, long color, long fontSize, WeightValue fontWeight, long letterSpacing,
            TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyleSpec style, Composer c, int changed, int changed1, int mask) {
        TextViews.Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, c, changed, changed1, mask);
    }
}

class he0 extends VectorPathNode {
    public he0(float dx, float dy) {
        super('l', dx, dy);
    }
}

final class ColorSchemeKt {
    public static final LocalKey a = LocalKey.staticOf(gf::new);

    // ColorSchemeKeyTokens ordinals used here: 18 OnSurface, 19 OnSurfaceVariant, 31 Secondary, 38 SurfaceContainerHigh.
    public static long d(int token, Composer c) {
        // Only these four tokens resolve, and any other throws. Material3's colour-scheme token
        // lookup resolves every token.
        gf s = (gf) c.k(a);
        switch (token) {
            case 18: return s.onSurface;
            case 19: return s.onSurfaceVariant;
            case 31: return s.secondary;
            case 38: return s.surfaceContainerHigh;
            default: throw new IllegalArgumentException("No colour for token " + token);
        }
    }
}

final class jd {
    public static final jd a = new jd();

    public void a(Canvas canvas, boolean enable) {
        if (enable) canvas.enableZ();
        else canvas.disableZ();
    }
}

final class jq0 {
    public static float d(long size) {
        return SizeValue.high(size);
    }

    public static float b(long size) {
        return SizeValue.low(size);
    }
}

final class jw0 {
    public static final jw0 a = new jw0();

    public Shader.TileMode b() {
        return Shader.TileMode.DECAL;
    }
}

final class kr0 extends SolidColorBrush {
    public kr0(long color) {
        super(color);
    }
}

final class kw0 {
    public static boolean b(long a, long b) {
        return a == b;
    }
}

final class lz0 {
    public static final int a = VectorDefaults.defaultFillType;
}

final class nk0 {
    public final long a;

    public nk0(long color) {
        this.a = color;
    }
}

final class nm {
}

final class o60 {
    public static VectorIcon a_2;
    public static VectorIcon b;
}

final class qh0 {
    public static void a(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, Composer c, int changed) {
        UiModifier m = modifier == null ? EmptyModifier.INSTANCE : (UiModifier) modifier;
        ScreenNode.emit(c, "progress", m, null, null);
    }
}

final class qk {
    public static final Shape o = Shape.RECTANGLE;

    public static void b(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object contentPadding, Object content, Composer c, int changed, int mask) {
        Buttons.FilledButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, c, changed, mask);
    }

    public static void f(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object content, Composer c, int changed) {
        Buttons.OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, content, c, changed);
    }

    public static UiModifier m(Modifier modifier, Shape shape) {
        return ((UiModifier) modifier).then(ModElement.of("clip", shape));
    }

    public static Object a(float initial) {
        return new FloatAnimatable(initial);
    }
}

final class qw {
    public final long a, b, c, d;

    public qw(long a, long b, long c, long d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}

final class r60 {
    private static VectorIcon refresh;

    public static VectorIcon p() {
        if (refresh == null) {
            VectorBuilder builder = new VectorBuilder("Filled.Refresh", 24f, 24f, 24f, 24f, false, 96);
            xd0 p = new xd0((byte) 0);
            p.i(17.65f, 6.35f);
            p.c(16.2f, 4.9f, 14.21f, 4f, 12f, 4f);
            p.d(-4.42f, 0f, -7.99f, 3.58f, -7.99f, 8f);
            p.j(3.57f, 8f, 7.99f, 8f);
            p.d(3.73f, 0f, 6.84f, -2.55f, 7.73f, -6f);
            p.f(-2.08f);
            p.d(-0.82f, 2.33f, -3.04f, 4f, -5.65f, 4f);
            p.d(-3.31f, 0f, -6f, -2.69f, -6f, -6f);
            p.j(2.69f, -6f, 6f, -6f);
            p.d(1.66f, 0f, 3.14f, 0.69f, 4.22f, 1.78f);
            p.g(13f, 11f);
            p.f(7f);
            p.m(-7f);
            p.h(-2.35f, 2.35f);
            p.b();
            VectorBuilder.a(builder, p.d, new kr0(Color.b));
            refresh = builder.b();
        }
        return refresh;
    }
}

final class rk0 {
    public static final LocalKey b = LocalKey.dynamicOf(() -> new nk0(ColorRef.UNSPECIFIED));
    public final long color;

    private rk0(long color) {
        this.color = color;
    }

    public static Object a(Composer c, int changed, int mask) {
        nk0 config = (nk0) c.k(b);
        return new rk0(config != null && config.a != ColorRef.UNSPECIFIED ? config.a : ((Color) c.k(gj.a)).a);
    }

    @Override
    public String toString() {
        return "ripple " + ColorRef.hex(color);
    }
}

final class ua0 {
    public static float d(long offset) {
        return SizeValue.high(offset);
    }

    public static float e(long offset) {
        return SizeValue.low(offset);
    }
}

class uk0 {
    public final long c;

    public uk0(long color) {
        this.c = color;
    }
}

final class ut {
    public static final WeightValue i = WeightValue.STRONG;
}

final class uu0 extends TextAlignment {
    public uu0(int value) {
        super(value);
    }
}

final class uv0 extends TextStyle {
    public uv0(long color, long fontSize, WeightValue fontWeight, long lineHeight, TextAlignment textAlign) {
        super(color, fontSize, fontWeight, lineHeight, textAlign);
    }

    static uv0 of(float sizeSp, float lineHeightSp, WeightValue weight) {
        return new uv0(ColorRef.UNSPECIFIED, Units.sp(sizeSp), weight, Units.sp(lineHeightSp), null);
    }
}

final class xd0 implements wr {
    public final ArrayList<VectorPathNode> d = new ArrayList<>(32);
    public final float dampingRatio, stiffness;
    public final u7 threshold;

    public xd0(byte kind) {
        this(1f, 0f, null);
    }

    public xd0(float dampingRatio, float stiffness, u7 threshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.threshold = threshold;
    }

    // The spring for one dimension of the animated vector, stopping within that dimension's threshold.
    @Override
    public sr get(int index) {
        return new ur(dampingRatio, stiffness, threshold.values[index]);
    }

    private void add(char command, float... args) {
        d.add(new VectorPathNode(command, args));
    }

    public void b() {
        d.add(ClosePathNode.instance);
    }

    public void c(float x1, float y1, float x2, float y2, float x3, float y3) {
        add('C', x1, y1, x2, y2, x3, y3);
    }

    public void d(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        add('c', dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public void f(float dx) {
        add('h', dx);
    }

    public void g(float x, float y) {
        d.add(new ce0(x, y));
    }

    public void h(float dx, float dy) {
        d.add(new he0(dx, dy));
    }

    public void i(float x, float y) {
        d.add(new de0(x, y));
    }

    public void j(float dx1, float dy1, float dx2, float dy2) {
        add('s', dx1, dy1, dx2, dy2);
    }

    public void m(float dy) {
        d.add(new RelativeVerticalLineNode(dy));
    }
}

final class xl {
    public static final class Params {
        public final Object e;

        public Params(Object style) {
            this.e = style;
        }
    }

    public final Params v;
    public final qe0 locals;

    public xl(Object style, qe0 locals) {
        this.v = new Params(style);
        this.locals = locals;
    }
}

final class zd0 {
    public static final VectorPathNode b = ClosePathNode.instance;
}

final class zp0 {
    private static final Shape EXTRA_LARGE = new Shape(28f);

    public static Shape a(int token, Composer c) {
        switch (token) {
            case 1: return EXTRA_LARGE;
            case 5: return Shape.CIRCLE;
            default: throw new IllegalArgumentException("No shape for token " + token);
        }
    }
}
