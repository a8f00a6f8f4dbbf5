package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.ServiceBase
import unnamed.ServiceConfig

/**
 * Lazily creates a ProfileApi proxy via createApi on first serviceLazy access; ProfileApi declares
 * no endpoints.
 */
class ProfileService(serviceConfig: ServiceConfig) : ServiceBase(serviceConfig) {


    val serviceLazy = lazy { createApi(ProfileApi::class.java) }

    interface ProfileApi

}
