package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ServiceBase
import unnamed.ServiceConfig

class InfoService(serviceConfig: ServiceConfig) : ServiceBase(serviceConfig) {


    /**
     * Created on first read of value, not at construction; lazy's default mode is synchronized, so
     * createApi runs once.
     */
    val serviceLazy = lazy { createApi(InfoApi::class.java) }

    interface InfoApi

}
