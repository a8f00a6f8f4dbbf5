/*
 * Runs the mail services against a local MailServer whose clock is fixed at svrTime, with a fresh
 * server and config for each test. The tests check each call's recorded tag, path and JSON body,
 * and how a non-zero ret becomes an XMailCgiException. They also check how server time is stored,
 * and how requestWithRetry retries connection failures with growing delays while failing other
 * errors, or failures without a network, at once.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import android.net.ConnectivityManager
import com.tencent.moai.template.model.ResponseBase
import com.tencent.qqmail.model.mail.QMSettingManager
import com.tencent.qqmail.xmail.datasource.net.exception.XMailCgiException
import com.tencent.qqmail.xmail.datasource.net.exception.handler.XmailCgiErrorCheck
import com.tencent.qqmail.xmail.datasource.net.model.addr.*
import com.tencent.qqmail.xmail.datasource.net.model.appinfo.*
import com.tencent.qqmail.xmail.datasource.net.model.login.*
import com.tencent.qqmail.xmail.datasource.net.model.webmgr.SpamreportReq
import com.tencent.qqmail.xmail.mailserver.MailServer
import io.reactivex.Observable
import java.io.IOException
import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ServiceConfig

@RunWith(RobolectricTestRunner::class)
class MailServicesTest {

    private val svrTime = 1_700_000_000L
    /**
     * The fixed clock makes every answer's time stamp exactly svrTime, so tests can compare it
     * directly.
     */
    private val server = MailServer(0, Clock.fixed(Instant.ofEpochSecond(svrTime), ZoneOffset.UTC))
    private lateinit var config: ServiceConfig

    @Before
    fun start() {
        server.start()
        config = ServiceConfig(server.url())
    }

    @After
    fun stop() = server.stop()

    /**
     * Waits up to ten seconds for the stream to end and returns its only error; single() fails if
     * there is no error or more than one.
     */
    private fun failure(task: Observable<*>) = task.test().awaitDone(10, TimeUnit.SECONDS).errors().single()

    @Test
    fun eachCallPostsItsJsonToItsPathAndGivesTheBody() {
        val login = LoginService(config)
        val addr = AddrService(config)
        val info = AppinfoService(config)
        val pw = LoginReq("ann", "pw")
        val answers = listOf(
            login.appRegister(RegisterReq("ann", "pw")), login.appLogin(pw, "zh cn"),
            login.accountCheckUnRegister(pw), login.accountRegister(pw),
            login.appClose(CloseReq("ann-1")), login.accountRecovery(CloseReq("ann-1")),
            addr.addAddr(AddraddReq("a@x")), addr.modifyAddr(AddrmodifyReq("a@x", "b@x")),
            addr.deleteAddr(AddrdelReq("b@x")), addr.listAddr(AddrlistReq()),
            info.checkLang(CheckLangReq("hi")), info.emailNicknameSync(EmailNicknameSyncReq("Ann")),
            info.photoRecognition(PhotoRecognitionReq("p.png")), info.rejectAdmailReport(RejectAdmailReportReq("m1")),
            info.translation(TranslationReq("hi")), WebmgrService(config).spamreport(SpamreportReq("m2")),
        ).map { it.blockingFirst()::class.simpleName }
        // Each answer maps to its own response class, in the same order as the calls above.
        assertEquals(listOf(
            "RegisterRsp", "LoginRsp", "LoginRsp", "LoginRsp", "CloseRsp", "CloseRsp",
            "AddraddRsp", "AddrmodifyRsp", "AddrdelRsp", "AddrlistRsp",
            "CheckLangRsp", "EmailNicknameSyncRsp", "PhotoRecognitionRsp",
            "RejectAdmailReportRsp", "TranslationRsp", "SpamreportRsp"), answers)
        // Requests are recorded as a tag, the path with any query, then the JSON body. For
        // example, appLogin's language argument appears as ?language=zh cn.
        val ann = """{"account":"ann","password":"pw"}"""
        assertEquals(listOf(
            "app-commkey login/app_register $ann", "app-pwd login/app_login?language=zh cn $ann",
            "app-commkey-check login/app_login $ann", "app-commkey login/app_login $ann",
            """app-sid login/app_close {"sid":"ann-1"}""", """app-commkey-check login/app_close {"sid":"ann-1"}""",
            """app-sid addr/app_addradd {"addr":"a@x"}""", """app-sid addr/app_addrmodify {"addr":"a@x","newAddr":"b@x"}""",
            """app-sid addr/app_addrdel {"addr":"b@x"}""", "app-sid addr/app_addrlist {}",
            """app-sid appinfo/checklang {"text":"hi"}""", """app-sid appinfo/email_nickname_sync {"nickname":"Ann"}""",
            """app-sid appinfo/photo_recognition {"url":"p.png"}""", """app-sid appinfo/reject_admail_report {"mailId":"m1"}""",
            """app-sid appinfo/translation {"text":"hi"}""", """app-sid mgr/spamreport {"mailId":"m2"}"""), server.requests)
    }

    @Test
    fun nonZeroRetFailsWithTheHeadAndServerTimeIsStoredForEveryAnswer() {
        val settings = QMSettingManager.sharedInstance()
        // Reset to 0 so the stored time can only come from this answer.
        settings.setSvrTime(0)
        val error = failure(AddrService(config).deleteAddr(AddrdelReq("nobody@x"))) as XMailCgiException
        // Even a failing answer stores the server time from its head.
        assertEquals(ResponseBase.Head(MailServer.RET_NO_ADDRESS, svrTime), error.head)
        assertEquals(svrTime, settings.svrTime)
        settings.setSvrTime(0)
        AddrService(config).listAddr(AddrlistReq()).blockingFirst()
        assertEquals(svrTime, settings.svrTime)
    }

    @Test
    fun answerWithoutTimeStoresDeviceTimeAndRetChoosesTheReport() {
        var reports = ""
        val check = XmailCgiErrorCheck<String>({ reports += "success " }, { reports += "error" })
        val before = System.currentTimeMillis() / 1000
        // A head without a time stores the device clock in seconds instead, so the stored value
        // must fall between the two readings taken around the call.
        assertEquals("b", Observable.just(ResponseBase(ResponseBase.Head(0, null), "b")).compose(check).blockingFirst())
        assertTrue(QMSettingManager.sharedInstance().svrTime in before..System.currentTimeMillis() / 1000)
        // Ret 3 fails the stream and runs the error report, so the success and error reports each
        // ran once, in that order.
        failure(Observable.just(ResponseBase(ResponseBase.Head(3, 5L), "b")).compose(check))
        assertEquals("success error", reports)
    }

    @Test
    fun connectionFailureIsRetriedAfterOneThenTwoSeconds() {
        val addr = AddrService(config)
        // Two dropped connections, then success: retry waits of 1 s and 2 s add up to at least 3
        // s.
        server.dropNext(2)
        val start = System.nanoTime()
        assertEquals(AddrlistRsp(listOf()), addr.listAddr(AddrlistReq()).blockingFirst())
        val waited = (System.nanoTime() - start) / 1e9
        assertTrue("$waited s", waited >= 3)
        // Three drops use up the retries, so the IOException surfaces. Dropped connections are
        // never recorded, which leaves only the earlier successful request.
        server.dropNext(3)
        assertTrue(failure(addr.listAddr(AddrlistReq())) is IOException)
        assertEquals(1, server.requests.size)
    }

    @Test
    fun otherErrorsAndConnectionFailuresWithoutNetworkFailAtOnce() {
        var attempts = 0
        // Counts each subscription, so attempts shows how often requestWithRetry subscribed again.
        fun failing(error: Throwable) =
            Observable.defer { attempts++; Observable.error<ResponseBase<String>>(error) }.requestWithRetry({ "cgi" }, {}, {})
        // An error that is not an IOException is not retried, so it takes one attempt.
        assertTrue(failure(failing(IllegalStateException())) is IllegalStateException)
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // With no active network, an IOException is not retried either, which makes two attempts
        // across both calls.
        shadowOf(cm).setActiveNetworkInfo(null)
        assertTrue(failure(failing(IOException())) is IOException)
        assertEquals(2, attempts)
    }
}
