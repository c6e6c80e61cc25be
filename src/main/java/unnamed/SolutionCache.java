package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Solver results by board key, dropping the least recently used beyond the capacity. */
public final class SolutionCache extends LinkedHashMap<String, CheckResult> {
    private final int capacity;

    public SolutionCache(int capacity, float loadFactor, boolean accessOrder) {
        super(capacity, loadFactor, accessOrder);
        this.capacity = capacity;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<String, CheckResult> eldest) {
        return size() > capacity;
    }
}
