/*
 * One pair: a request sending a mail id, and an answer holding a count.
 */
package com.tencent.qqmail.xmail.datasource.net.model.webmgr

import com.tencent.qqmail.xmail.datasource.net.model.BaseReq

data class SpamreportReq(val mailId: String?) : BaseReq()

data class SpamreportRsp(val count: Int)
