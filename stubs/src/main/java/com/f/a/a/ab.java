// Stand-in for the analytics agent's page tracker (unserved SDK, shrunk name com.f.a.a.ab).
package com.f.a.a;

import java.util.HashMap;
import java.util.Map;

/** Start times of the open pages and the time spent on each page. */
public final class ab {

    /** Page name to the time it was opened; guarded by itself. */
    public final Map<String, Long> a = new HashMap<>();
    final Map<String, Long> durations = new HashMap<>();

    /** Closes a page and adds its time. */
    public void a(String pageName) {
        synchronized (a) {
            Long start = a.remove(pageName);
            if (start != null) {
                Long total = durations.get(pageName);
                durations.put(pageName, (total == null ? 0L : total) + System.currentTimeMillis() - start);
            }
        }
    }

    /** Milliseconds spent on the page so far. */
    public long b(String pageName) {
        synchronized (a) {
            Long total = durations.get(pageName);
            return total == null ? 0L : total;
        }
    }
}
