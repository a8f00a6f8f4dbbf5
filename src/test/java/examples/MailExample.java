/*
 * Every service is built on one ServiceConfig for the chosen url. Each call blocks on its first
 * emitted reply, so the steps run strictly one after another, and the login's sid exists before
 * the xmtls client is keyed with it. Only a server this test started itself is stopped at the end.
 */
package examples;

import com.tencent.qqmail.xmail.datasource.net.model.addr.AddraddReq;
import com.tencent.qqmail.xmail.datasource.net.model.addr.AddrdelReq;
import com.tencent.qqmail.xmail.datasource.net.model.addr.AddrlistReq;
import com.tencent.qqmail.xmail.datasource.net.model.login.LoginReq;
import com.tencent.qqmail.xmail.datasource.net.model.login.RegisterReq;
import com.tencent.qqmail.xmail.datasource.net.model.webmgr.SpamreportReq;
import com.tencent.qqmail.xmail.datasource.net.service.AddrService;
import com.tencent.qqmail.xmail.datasource.net.service.LoginService;
import com.tencent.qqmail.xmail.datasource.net.service.WebmgrService;
import com.tencent.qqmail.xmail.mailserver.MailServer;
import com.tencent.qqmail.xmail.xmtls.XmtlsClient;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.util.Base64;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.ServiceConfig;

/**
 * The mail services against the mail server stand-in at -Dmail.url (one is started on a free
 * loopback port if not given): registers and logs in -Dmail.account, lists, adds and deletes
 * -Dmail.addr, reports a spam mail, then encrypts and decrypts -Dmail.text with an xmtls client
 * keyed with the session.
 */
@RunWith(RobolectricTestRunner.class)
public class MailExample {

    @Test
    public void run() throws Exception {
        String url = System.getProperty("mail.url");
        MailServer server = null;
        // Only when mail.url is absent does server become non-null, and that decides whether it is
        // stopped at the end.
        if (url == null) {
            server = new MailServer(0, Clock.systemUTC());
            server.start();
            url = server.url();
        }
        // A default applies only when a property is missing; an empty -D value is used as given.
        String account = System.getProperty("mail.account", "ann@example.com");
        String addr = System.getProperty("mail.addr", "bob@example.com");
        String text = System.getProperty("mail.text", "Hello, mail!");
        ServiceConfig config = new ServiceConfig(url);
        LoginService login = new LoginService(config);
        AddrService addrs = new AddrService(config);
        System.out.println("server: " + url);
        // The password "secret" must match the one login sends on the next line.
        System.out.println("register: " + login.appRegister(new RegisterReq(account, "secret")).blockingFirst());
        // blockingFirst waits for the first emission and rethrows a stream error, so a failed
        // login ends the run here, before the sid is used.
        String sid = login.appLogin(new LoginReq(account, "secret"), "en").blockingFirst().getSid();
        System.out.println("login: sid=" + sid);
        System.out.println("list: " + addrs.listAddr(new AddrlistReq()).blockingFirst());
        System.out.println("add: " + addrs.addAddr(new AddraddReq(addr)).blockingFirst());
        System.out.println("delete: " + addrs.deleteAddr(new AddrdelReq(addr)).blockingFirst());
        System.out.println("spam report: " + new WebmgrService(config).spamreport(new SpamreportReq("mail-1")).blockingFirst());
        // Keyed with the session id just obtained, so the encryption below depends on a successful
        // login.
        XmtlsClient client = new XmtlsClient(XmtlsClient.PRODUCT_XMAIL, sid, true);
        byte[] encrypted = client.encrypt(text.getBytes(StandardCharsets.UTF_8));
        System.out.println("encrypted (SM4): " + Base64.getEncoder().encodeToString(encrypted));
        // Decrypting with the same client gives back the text to compare against the input.
        System.out.println("decrypted: " + new String(client.decrypt(encrypted), StandardCharsets.UTF_8));
        // Stops only a server this run started; one given by mail.url is left alone.
        if (server != null) {
            server.stop();
        }
    }
}
