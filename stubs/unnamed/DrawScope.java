// Stand-in for Compose's DrawScope: records what is drawn (one line per item) instead of painting pixels.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DrawScope {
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
        record("line", ColorRef.hex(color) + " " + at(x0, y0) + "-" + at(x1, y1) + " w" + n(strokeWidth));
    }

    public void drawText(String text, float x, float y, long color) {
        record("text", "\"" + text + "\" " + ColorRef.hex(color) + " at " + at(x, y));
    }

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
