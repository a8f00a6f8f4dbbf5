/*
 * Lazily creates a HomeApi proxy via createApi on first serviceLazy access; HomeApi declares no
 * endpoints.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ServiceBase
import unnamed.ServiceConfig

class HomeService(serviceConfig: ServiceConfig) : ServiceBase(serviceConfig) {


    val serviceLazy = lazy { createApi(HomeApi::class.java) }

    interface HomeApi

}
