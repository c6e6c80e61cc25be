// Stand-in for Compose's Painter: applies alpha and colour filter, then draws into a DrawScope.
package unnamed;

public abstract class PainterBase {
    public abstract void applyAlpha(float alpha);

    public abstract void applyColorFilter(ColorFilter filter);

    public abstract long getIntrinsicSize();

    public abstract void onDraw(DrawScope scope);

    public final void draw(DrawScope scope, float alpha, ColorFilter filter) {
        applyAlpha(alpha);
        applyColorFilter(filter);
        onDraw(scope);
    }
}
