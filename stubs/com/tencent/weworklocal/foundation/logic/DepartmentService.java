package com.tencent.weworklocal.foundation.logic;

import com.tencent.weworklocal.foundation.callback.IGetMainDepartmentWithUserCallback;
import com.tencent.weworklocal.foundation.model.Department;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the native core's department service. The departments are the "departments" array
 * of the core's data ({"id": .., "name": .., "members": [vid, ..]}); a user's main department is
 * the first one listing the user's vid.
 */
public class DepartmentService {

    /** Answers code 0 with the user's main department, or code 1 and null when none lists it. */
    public void GetMainDepartmentWithUser(long vid, IGetMainDepartmentWithUserCallback callback) {
        JSONArray array = Application.getInstance().getData().optJSONArray("departments");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            JSONArray members = item.optJSONArray("members");
            for (int j = 0; members != null && j < members.length(); j++) {
                if (members.optLong(j) == vid) {
                    callback.onResult(0, new Department(item.optLong("id"), item.optString("name")));
                    return;
                }
            }
        }
        callback.onResult(1, null);
    }
}
