/*
 * Round-trips a mixed ASCII and multibyte UTF-8 payload through one XmtlsClient and checks the
 * ciphertext hides the plaintext bytes.
 */
package com.tencent.qqmail.xmail.xmtls;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class XmtlsClientTest {

    private static final byte[] X = "mail body, 邮件正文".getBytes(StandardCharsets.UTF_8);

    @Test
    public void theClientDecryptsWhatItEncrypts() {
        XmtlsClient client = new XmtlsClient(XmtlsClient.PRODUCT_XMAIL, "sid", true);
        byte[] encrypted = client.encrypt(X);
        // ISO-8859-1 maps each byte to one char, making contains() a raw byte search.
        assertFalse(new String(encrypted, StandardCharsets.ISO_8859_1)
                .contains(new String(X, StandardCharsets.ISO_8859_1)));
        assertArrayEquals(X, client.decrypt(encrypted));
    }
}
