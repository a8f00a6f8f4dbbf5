/*
 * Holds a WebAddrApi client created lazily through the inherited createApi on first access; the
 * interface declares no endpoints.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ServiceBase
import unnamed.ServiceConfig

class WebAddrService(serviceConfig: ServiceConfig) : ServiceBase(serviceConfig) {

    private val apiLazy: Lazy<WebAddrApi> = lazy { createApi(WebAddrApi::class.java) }

    interface WebAddrApi {

    }
}
