/*
 * Paints a vector icon from a VectorComponent. It stores the alpha and colour filter set on the
 * painter and falls back to the component's own filter state. It mirrors the drawing horizontally
 * when the rtl flag is on and the layout is right-to-left. Intrinsic size comes from a size state,
 * and each draw records the counter's current value in lastTick.
 */
package unnamed;

public final class VectorIconPainter extends PainterBase {
    public float alpha;
    public final IntState counter;
    /**
     * A filter set through applyColorFilter; while it is null, drawing uses the component's filter
     * state.
     */
    public ColorFilter painter;
    public final VectorComponent painterNode;
    public final MutableState rtl;
    public final MutableState size;
    public int lastTick;

    @Override
    public final void applyColorFilter(ColorFilter filter) {
        this.painter = filter;
    }

    @Override
    public final void onDraw(DrawScope scope) {
        ColorFilter filter = this.painter;
        VectorComponent component = this.painterNode;
        if (filter == null) {
            filter = (ColorFilter) component.colorFilterState.getValue();
        }
        // Mirroring needs both the rtl flag and a right-to-left layout; the canvas is flipped with
        // a scale of -1 horizontally around the centre.
        if (((Boolean) this.rtl.getValue()).booleanValue() && scope.getLayoutDirection() == LayoutDirection.Rtl) {
            long center = scope.getCenter();
            DrawContext context = scope.getDrawContext();
            long savedSize = context.getSize();
            context.getCanvas().save();
            try {
                ((DrawTransform) context.transform).scale(-1.0f, 1.0f, center);
                component.draw(scope, this.alpha, filter);
            } finally {
                // Runs even if drawing throws, so the canvas save and size change are always
                // undone.
                Helpers.restoreCanvas(context, savedSize);
            }
        } else {
            component.draw(scope, this.alpha, filter);
        }
        // Stored after every draw, so the last drawn counter value can be compared with the
        // current one.
        this.lastTick = this.counter.getIntValue();
    }

    @Override
    public final long getIntrinsicSize() {
        // The packed long from the size state, which starts at 0.
        return ((SizeValue) this.size.getValue()).packed;
    }

    @Override
    public final void applyAlpha(float f) {
        this.alpha = f;
    }

    public VectorIconPainter(GroupComponent root) {
        MutableState sizeState;
        MutableState rtlState;
        sizeState = UiHelpers.mutableStateOf(new SizeValue(0L), SharedInstances.structuralPolicy);
        this.size = sizeState;
        Boolean bool = Boolean.FALSE;
        rtlState = UiHelpers.mutableStateOf(bool, SharedInstances.structuralPolicy);
        this.rtl = rtlState;
        VectorComponent component = new VectorComponent(root);
        // The invalidate callback uses kind 23 and refers back to this painter.
        component.invalidateCallback = new Callbacks(this, (byte) 23);
        this.painterNode = component;
        this.counter = new IntState(0);
        this.alpha = 1.0f;
        // Starts at -1, so it differs from the counter's initial 0 until the first draw.
        this.lastTick = -1;
    }
}
