// Stand-in for Compose UI's CombinedModifier: two or more modifier elements in order.
package unnamed;

import java.util.Collections;
import java.util.List;

public class ModChain implements UiModifier {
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
