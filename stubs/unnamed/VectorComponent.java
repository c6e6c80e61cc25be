// Stand-in for Compose's VectorComponent: draws a GroupComponent scaled from its viewport to the scope's size.
package unnamed;

public final class VectorComponent {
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
