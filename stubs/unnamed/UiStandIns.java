// Stand-ins for Compose UI and foundation: the renderer node tree, modifiers, layout, pointer input and semantics.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class ModChain implements UiModifier {
    private final List<ModElement> list;

    public ModChain(List<ModElement> list) {
        this.list = Collections.unmodifiableList(list);
    }

    @Override
    public List<ModElement> elements() {
        return list;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ModChain && ((ModChain) o).list.equals(list);
    }

    @Override
    public int hashCode() {
        return list.hashCode();
    }

    @Override
    public String toString() {
        return list.toString();
    }
}

final class NodeApplier extends androidx.compose.runtime.AbstractApplier<ScreenNode> {
    public NodeApplier(ScreenNode root) {
        super(root);
        root.attached = true;
    }

    @Override
    public void insertTopDown(int index, ScreenNode instance) {
        ScreenNode parent = getCurrent();
        instance.parent = parent;
        parent.children.add(index, instance);
        attach(instance, parent.attached);
    }

    /**
     * This does nothing because children are linked in insertTopDown; Compose UI's own LayoutNode
     * applier does the reverse, ignoring insertTopDown and building the tree in insertBottomUp.
     */
    @Override
    public void insertBottomUp(int index, ScreenNode instance) {
    }

    @Override
    public void remove(int index, int count) {
        List<ScreenNode> children = getCurrent().children;
        for (int i = 0; i < count; i++) {
            ScreenNode gone = children.remove(index);
            gone.parent = null;
            attach(gone, false);
        }
    }

    @Override
    public void move(int from, int to, int count) {
        List<ScreenNode> children = getCurrent().children;
        int dest = from > to ? to : to - count;
        List<ScreenNode> moved = new ArrayList<>(children.subList(from, from + count));
        children.subList(from, from + count).clear();
        children.addAll(dest, moved);
    }

    @Override
    protected void onClear() {
        for (ScreenNode child : getRoot().children) {
            child.parent = null;
            attach(child, false);
        }
        getRoot().children.clear();
    }

    // Detached nodes stop their pointer-input handlers.
    private static void attach(ScreenNode node, boolean attached) {
        node.attached = attached;
        if (!attached) PointerInputs.detach(node);
        for (ScreenNode child : node.children) attach(child, attached);
    }
}

class EmptyChain extends ModChain implements EmptyModifier {
    static final EmptyChain INSTANCE = new EmptyChain();

    EmptyChain() {
        super(java.util.Collections.emptyList());
    }
}
