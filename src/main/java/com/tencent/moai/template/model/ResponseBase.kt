package com.tencent.moai.template.model

/** The envelope of every mail cgi answer: a head telling how the call went, and the body. */
class ResponseBase<T>(val head: Head, val body: T) {

    /** ret is 0 on success; time is the server's clock in seconds. */
    data class Head(val ret: Int, val time: Long?)
}
