package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ServiceBase
import unnamed.ServiceConfig

class SettingService(serviceConfig: ServiceConfig) : ServiceBase(serviceConfig) {

    /**
     * Built on first use of the value, not at service construction.
     */
    private val apiLazy: Lazy<SettingApi> = lazy { createApi(SettingApi::class.java) }

    interface SettingApi {

    }
}
