/*
 * Callback whose single argument is the changed service group's data.
 */
package unnamed;

import com.tencent.wework.foundation.model.pb.WwCustomer;

/** Told when a watched service group changes. */
public interface ServiceGroupDataListener {
    void onChanged(WwCustomer.ServiceGroupData serviceGroupData);
}
