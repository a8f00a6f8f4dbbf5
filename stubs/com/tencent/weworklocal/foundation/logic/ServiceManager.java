package com.tencent.weworklocal.foundation.logic;

/** Stand-in for the native core's service manager: the services of the current profile. */
public class ServiceManager {

    private final ConversationService mConversationService = new ConversationService();
    private final DepartmentService mDepartmentService = new DepartmentService();

    public ConversationService GetConversationService() {
        return mConversationService;
    }

    public DepartmentService GetDepartmentService() {
        return mDepartmentService;
    }
}
