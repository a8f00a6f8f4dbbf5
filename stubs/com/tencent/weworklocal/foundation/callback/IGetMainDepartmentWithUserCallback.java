package com.tencent.weworklocal.foundation.callback;

import com.tencent.weworklocal.foundation.model.Department;

/** Stand-in for the native core's callback of a main-department lookup: a code (0 is success) and the department. */
public interface IGetMainDepartmentWithUserCallback {
    void onResult(int code, Department department);
}
