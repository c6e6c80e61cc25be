// Stand-in for Compose UI's Modifier, the side the screens join and search: then and find. Every Modifier here is one.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface UiModifier extends Modifier {
    default UiModifier then(Modifier other) {
        List<ModElement> mine = elements(), theirs = other.elements();
        if (theirs.isEmpty()) return this;
        if (mine.isEmpty()) return (UiModifier) other;
        List<ModElement> all = new ArrayList<>(mine);
        all.addAll(theirs);
        return new ModChain(all);
    }

    default ModElement find(String kind) {
        ModElement found = null;
        for (ModElement e : elements()) if (e.kind.equals(kind)) found = e;
        return found;
    }
}
