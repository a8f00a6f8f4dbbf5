/*
 * Holds a SettingApi client created lazily through the inherited createApi on first access; the
 * interface declares no endpoints.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ServiceBase
import unnamed.ServiceConfig

class SettingService(serviceConfig: ServiceConfig) : ServiceBase(serviceConfig) {

    private val apiLazy: Lazy<SettingApi> = lazy { createApi(SettingApi::class.java) }

    interface SettingApi {

    }
}
