/*
 * Wraps a native encryption client: each constructor asks the loaded "xmtls" library for a new
 * client and keeps the returned handle. Encrypt and decrypt pass that handle and the data to
 * native calls. Finalize hands the handle back for release.
 */
package com.tencent.qqmail.xmail.xmtls

import com.tencent.wework.soload.SoLoadProxy

/**
 * 加密客户端，可用于加解密数据。
 *
 * - encrypt方法为加密，decrypt为解密。
 */
class XmtlsClient {

    companion object {
        const val TAG = "XmtlsClient"
        const val PRODUCT_XMAIL = 1

        /**
         * Runs when the class is initialized, so the library is loaded before any constructor
         * reaches a native method.
         */
        init {
            SoLoadProxy.loadLibrary("xmtls")
        }
    }

    /**
     * Handle from nativeNewClient, passed to every encrypt, decrypt and release call; only the
     * constructors assign it.
     */
    private var pointer: Long

    /**
     * @param isSm4 true要求SM4算法加解密
     */
    constructor(isSm4: Boolean) {
        pointer = nativeNewClient(isSm4)
    }

    /**
     * @param sid   会话标识，为null时按空串处理
     * @param isSm4 true要求SM4算法加解密
     */
    constructor(sid: String?, isSm4: Boolean) {
        // A null sid still selects the secret-taking native overload, with an empty string.
        pointer = nativeNewClient(sid ?: "", isSm4)
    }

    /**
     * @param product 产品标识，如PRODUCT_XMAIL
     * @param isSm4   true要求SM4算法加解密
     */
    constructor(product: Int, isSm4: Boolean) {
        pointer = nativeNewClient(product, isSm4)
    }

    /**
     * @param product 产品标识，如PRODUCT_XMAIL
     * @param sid     会话标识，为null时按空串处理
     * @param isSm4   true要求SM4算法加解密
     */
    constructor(product: Int, sid: String?, isSm4: Boolean) {
        pointer = nativeNewClient(product, sid ?: "", isSm4)
    }

    private external fun nativeClientDecrypt(client: Long, encryptedData: ByteArray): ByteArray

    private external fun nativeClientEncrypt(client: Long, plainData: ByteArray): ByteArray

    private external fun nativeNewClient(product: Int, secret: String, isSm4: Boolean): Long

    private external fun nativeNewClient(product: Int, isSm4: Boolean): Long

    private external fun nativeNewClient(secret: String, isSm4: Boolean): Long

    private external fun nativeNewClient(isSm4: Boolean): Long

    private external fun nativeReleaseClient(client: Long)

    /**
     * 解密
     */
    fun decrypt(encryptedData: ByteArray): ByteArray = nativeClientDecrypt(pointer, encryptedData)

    /**
     * 加密
     */
    fun encrypt(plainData: ByteArray): ByteArray = nativeClientEncrypt(pointer, plainData)

    /**
     * Frees the native client when the garbage collector finalizes this object.
     */
    fun finalize() {
        nativeReleaseClient(pointer)
    }
}
