package com.tencent.qqmail.xmail.xmtls;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import org.junit.Test;

public class XmtlsClientTest {

    private static final byte[] X = "mail body, 邮件正文".getBytes(StandardCharsets.UTF_8);

    @Test
    public void eachClientDecryptsWhatItEncrypts() {
        for (boolean sm4 : new boolean[] {true, false}) {
            for (XmtlsClient client : new XmtlsClient[] {new XmtlsClient(sm4), new XmtlsClient("sid", sm4),
                    new XmtlsClient(XmtlsClient.PRODUCT_XMAIL, sm4), new XmtlsClient(XmtlsClient.PRODUCT_XMAIL, "sid", sm4)}) {
                byte[] encrypted = client.encrypt(X);
                assertFalse(new String(encrypted, StandardCharsets.ISO_8859_1)
                        .contains(new String(X, StandardCharsets.ISO_8859_1)));
                assertArrayEquals(X, client.decrypt(encrypted));
            }
        }
    }

    @Test
    public void anotherCipherOrKeyDoesNotGiveTheTextBack() {
        byte[] sm4 = new XmtlsClient(XmtlsClient.PRODUCT_XMAIL, "sid", true).encrypt(X);
        byte[] aes = new XmtlsClient(XmtlsClient.PRODUCT_XMAIL, "sid", false).encrypt(X);
        assertFalse(Arrays.equals(X, new XmtlsClient(XmtlsClient.PRODUCT_XMAIL, "sid", false).decrypt(sm4)));
        assertFalse(Arrays.equals(X, new XmtlsClient(XmtlsClient.PRODUCT_XMAIL, "other", true).decrypt(sm4)));
        assertFalse(Arrays.equals(X, new XmtlsClient(2, "sid", true).decrypt(sm4)));
    }
}
