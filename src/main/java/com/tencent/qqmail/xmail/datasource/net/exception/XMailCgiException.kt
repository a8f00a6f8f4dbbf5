package com.tencent.qqmail.xmail.datasource.net.exception

import com.tencent.moai.template.model.ResponseBase

/** A cgi answer with a non-zero ret. */
class XMailCgiException(val head: ResponseBase.Head) : Exception("cgi error, head: $head")
