/*
 * Five request and answer pairs. Each request sends one nullable string (text, nickname, url or
 * mail id) as JSON through BaseReq, and each answer holds only an Int count. A null string is left
 * out of the body, since a default Gson skips null fields.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appinfo

import com.tencent.qqmail.xmail.datasource.net.model.BaseReq

data class CheckLangReq(val text: String?) : BaseReq()

data class CheckLangRsp(val count: Int)

data class EmailNicknameSyncReq(val nickname: String?) : BaseReq()

data class EmailNicknameSyncRsp(val count: Int)

data class PhotoRecognitionReq(val url: String?) : BaseReq()

data class PhotoRecognitionRsp(val count: Int)

data class RejectAdmailReportReq(val mailId: String?) : BaseReq()

data class RejectAdmailReportRsp(val count: Int)

data class TranslationReq(val text: String?) : BaseReq()

data class TranslationRsp(val count: Int)
