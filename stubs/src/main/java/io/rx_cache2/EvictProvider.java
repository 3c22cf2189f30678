// Stand-in for io.rx_cache2.EvictProvider (RxCache 2, not served): tells a provider whether to drop
// its cached data.
package io.rx_cache2;

/** Whether a provider call evicts the cached data first. */
public class EvictProvider {

    protected final boolean evict;

    public EvictProvider(boolean evict) {
        this.evict = evict;
    }

    public boolean evict() {
        return evict;
    }
}
