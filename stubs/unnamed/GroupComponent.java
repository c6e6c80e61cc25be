// Stand-in for Compose's vector GroupComponent: the filled paths of an image in its viewport.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class GroupComponent {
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
