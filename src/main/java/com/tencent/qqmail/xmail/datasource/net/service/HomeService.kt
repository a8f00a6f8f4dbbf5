package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ServiceBase
import unnamed.ServiceConfig

class HomeService(serviceConfig: ServiceConfig) : ServiceBase(serviceConfig) {


    /**
     * Created on first read of value, not at construction; lazy's default mode is synchronized, so
     * createApi runs once.
     */
    val serviceLazy = lazy { createApi(HomeApi::class.java) }

    interface HomeApi

}
