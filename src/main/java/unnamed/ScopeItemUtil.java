/*
 * Converts between a two-slot id array and ScopeItem lists, in both directions. createScopeItems
 * takes member names from ScopeManager and department names from a shared DataCache, filling that
 * cache from DepartmentNameCache on a miss. collectIds splits items back into two primitive arrays
 * by type and writes them into the caller's array.
 */
package unnamed;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.managescope.ScopeManager;
import com.tencent.weworklocal.foundation.model.Department;

import java.util.ArrayList;
import java.util.List;

/** Scope items from ids and back: slot 0 holds member vids, slot 1 department (party) ids. */
public final class ScopeItemUtil {
    private ScopeItemUtil() {
    }

    /**
     * Members come first in array order, then departments, and duplicate ids are kept. A null slot
     * throws when it is iterated. Example: {{7},{3}} gives a user item 7, then a department item
     * 3.
     */
    public static List<ScopeItem> createScopeItems(long[][] vidsAndPartyIds, DataCache<Department> departments) {
        List<ScopeItem> items = new ArrayList<>();
        for (long vid : vidsAndPartyIds[0]) {
            items.add(new ScopeItem(IContactItem.TYPE_USER, vid, ScopeManager.getInstance().getUserName(vid)));
        }
        for (long partyId : vidsAndPartyIds[1]) {
            Department department = departments.get(partyId);
            // On a miss the department is built from the name cache and stored in the passed
            // cache, so later calls reuse it; the caller's cache is changed.
            if (department == null) {
                department = new Department(partyId, DepartmentNameCache.getInstance().getName(partyId));
                departments.put(partyId, department);
            }
            items.add(new ScopeItem(IContactItem.TYPE_DEPARTMENT, partyId, department.getName()));
        }
        return items;
    }

    public static void loadScopeItems(long[] vids, long[] partyIds, DataCache<Department> departments, ScopeItemListCallback callback) {
        callback.onLoaded(createScopeItems(new long[][]{vids, partyIds}, departments));
    }

    public static void collectIds(long[][] vidsAndPartyIds, List<ScopeItem> items) {
        List<Long> vids = new ArrayList<>();
        List<Long> partyIds = new ArrayList<>();
        // Every type other than department, unknown types included, goes into the member slot.
        for (ScopeItem item : items) {
            (item.getItemType() == IContactItem.TYPE_DEPARTMENT ? partyIds : vids).add(item.getId());
        }
        // Both slots are replaced even when the lists are empty, so no stale ids remain. The outer
        // array needs at least two slots.
        vidsAndPartyIds[0] = WwUtil.toPrimitiveArray(vids.toArray(new Long[0]));
        vidsAndPartyIds[1] = WwUtil.toPrimitiveArray(partyIds.toArray(new Long[0]));
    }
}
