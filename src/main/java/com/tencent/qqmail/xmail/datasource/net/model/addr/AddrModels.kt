/*
 * Request and answer shapes for the address calls. Add, delete and modify each send one or two
 * nullable addresses, and every answer holds a nullable list of address strings. AddrlistReq has
 * no fields, so its JSON body is an empty object.
 */
package com.tencent.qqmail.xmail.datasource.net.model.addr

import com.tencent.qqmail.xmail.datasource.net.model.BaseReq

data class AddraddReq(val addr: String?) : BaseReq()

data class AddraddRsp(val addrs: List<String>?)

data class AddrdelReq(val addr: String?) : BaseReq()

data class AddrdelRsp(val addrs: List<String>?)

class AddrlistReq : BaseReq()

data class AddrlistRsp(val addrs: List<String>?)

data class AddrmodifyReq(val addr: String?, val newAddr: String?) : BaseReq()

data class AddrmodifyRsp(val addrs: List<String>?)
