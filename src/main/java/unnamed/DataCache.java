/*
 * Keeps items in memory by long id. A later put replaces the earlier item, an unknown id reads as
 * null, and nothing is ever removed.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Items kept by id once they were read. */
public class DataCache<T> {
    private final Map<Long, T> items = new HashMap<>();

    public T get(long id) {
        return items.get(id);
    }

    public void put(long id, T item) {
        items.put(id, item);
    }
}
