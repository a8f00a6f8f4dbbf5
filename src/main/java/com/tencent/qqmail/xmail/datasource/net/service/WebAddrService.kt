package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ServiceBase
import unnamed.ServiceConfig

class WebAddrService(serviceConfig: ServiceConfig) : ServiceBase(serviceConfig) {

    /**
     * Built on first use of the value, not at service construction.
     */
    private val apiLazy: Lazy<WebAddrApi> = lazy { createApi(WebAddrApi::class.java) }

    interface WebAddrApi {

    }
}
