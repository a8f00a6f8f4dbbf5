/*
 * Stand-in for the native xmtls library behind XmtlsClient (built into target/native by pom.xml).
 * A client holds a 16-byte key, the first half of SHA-256(product as 4 big-endian bytes, sid),
 * and a cipher: SM4-CBC when isSm4, AES-128-CBC otherwise (OpenSSL). Cipher text is a random
 * 16-byte IV followed by the padded blocks; a text that does not decrypt gives an empty array.
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>
#include <openssl/evp.h>
#include <openssl/rand.h>

typedef struct {
    const EVP_CIPHER *cipher;
    unsigned char key[16];
} client_t;

static jlong new_client(JNIEnv *env, jint product, jstring secret, jboolean sm4) {
    client_t *c = malloc(sizeof *c);
    unsigned char p[4] = {(unsigned char) (product >> 24), (unsigned char) (product >> 16),
                          (unsigned char) (product >> 8), (unsigned char) product};
    unsigned char md[32];
    const char *sid = secret ? (*env)->GetStringUTFChars(env, secret, NULL) : "";
    EVP_MD_CTX *m = EVP_MD_CTX_new();
    EVP_DigestInit_ex(m, EVP_sha256(), NULL);
    EVP_DigestUpdate(m, p, sizeof p);
    EVP_DigestUpdate(m, sid, strlen(sid));
    EVP_DigestFinal_ex(m, md, NULL);
    EVP_MD_CTX_free(m);
    if (secret) (*env)->ReleaseStringUTFChars(env, secret, sid);
    memcpy(c->key, md, sizeof c->key);
    c->cipher = sm4 ? EVP_sm4_cbc() : EVP_aes_128_cbc();
    return (jlong) (intptr_t) c;
}

static jbyteArray crypt(JNIEnv *env, jlong client, jbyteArray data, int enc) {
    client_t *c = (client_t *) (intptr_t) client;
    jsize n = (*env)->GetArrayLength(env, data);
    jbyte *in = (*env)->GetByteArrayElements(env, data, NULL);
    unsigned char *out = malloc(n + 32), *iv = enc ? out : (unsigned char *) in;
    int off = enc ? 16 : 0, len = 0, fin = 0, ok = enc ? RAND_bytes(out, 16) == 1 : n >= 16;
    EVP_CIPHER_CTX *ctx = EVP_CIPHER_CTX_new();
    ok = ok && EVP_CipherInit_ex(ctx, c->cipher, NULL, c->key, iv, enc)
         && EVP_CipherUpdate(ctx, out + off, &len, (unsigned char *) in + 16 - off, n - 16 + off)
         && EVP_CipherFinal_ex(ctx, out + off + len, &fin);
    EVP_CIPHER_CTX_free(ctx);
    (*env)->ReleaseByteArrayElements(env, data, in, JNI_ABORT);
    jsize size = ok ? off + len + fin : 0;
    jbyteArray result = (*env)->NewByteArray(env, size);
    (*env)->SetByteArrayRegion(env, result, 0, size, (jbyte *) out);
    free(out);
    return result;
}

#define FN(name) Java_com_tencent_qqmail_xmail_xmtls_XmtlsClient_##name

JNIEXPORT jlong JNICALL FN(nativeNewClient__ILjava_lang_String_2Z)(JNIEnv *env, jobject o, jint product, jstring sid, jboolean sm4) {
    return new_client(env, product, sid, sm4);
}

JNIEXPORT jlong JNICALL FN(nativeNewClient__IZ)(JNIEnv *env, jobject o, jint product, jboolean sm4) {
    return new_client(env, product, NULL, sm4);
}

JNIEXPORT jlong JNICALL FN(nativeNewClient__Ljava_lang_String_2Z)(JNIEnv *env, jobject o, jstring sid, jboolean sm4) {
    return new_client(env, 0, sid, sm4);
}

JNIEXPORT jlong JNICALL FN(nativeNewClient__Z)(JNIEnv *env, jobject o, jboolean sm4) {
    return new_client(env, 0, NULL, sm4);
}

JNIEXPORT jbyteArray JNICALL FN(nativeClientEncrypt)(JNIEnv *env, jobject o, jlong client, jbyteArray data) {
    return crypt(env, client, data, 1);
}

JNIEXPORT jbyteArray JNICALL FN(nativeClientDecrypt)(JNIEnv *env, jobject o, jlong client, jbyteArray data) {
    return crypt(env, client, data, 0);
}

JNIEXPORT void JNICALL FN(nativeReleaseClient)(JNIEnv *env, jobject o, jlong client) {
    free((client_t *) (intptr_t) client);
}
