/*
 * Lazily creates an InfoApi proxy via createApi on first serviceLazy access; InfoApi declares no
 * endpoints.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ServiceBase
import unnamed.ServiceConfig

class InfoService(serviceConfig: ServiceConfig) : ServiceBase(serviceConfig) {


    val serviceLazy = lazy { createApi(InfoApi::class.java) }

    interface InfoApi

}
