/*
 * toRequestBody serializes the runtime subclass's own fields with a fresh Gson, so each request's
 * properties become its UTF-8 JSON body.
 */
package com.tencent.qqmail.xmail.datasource.net.model

import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.RequestBody

/** A cgi request: its fields travel as the JSON body. */
abstract class BaseReq {

    fun toRequestBody(): RequestBody =
        RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(this))
}
