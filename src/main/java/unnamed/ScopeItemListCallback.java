/*
 * Receives the items that ScopeItemUtil.loadScopeItems builds, called once per load on the
 * caller's thread.
 */
package unnamed;

import java.util.List;

public interface ScopeItemListCallback {
    void onLoaded(List<ScopeItem> items);
}
