/*
 * Checks how preloading the meeting SDK settles its promise and what shared state it leaves
 * behind. A non-empty app id resolves the promise with null and records the SDK ready time. An
 * empty app id rejects it with a server-flagged CgiError that carries the SDK's no-app-id code,
 * and leaves the ready time untouched. In both cases the init state becomes done and TMKV holds
 * the shadow clock's current uptime. The last test drives SdkInitCallback directly and shows that
 * only onSdkError settles its promise.
 */
package com.tencent.wework.tencent_meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wemeet.sdk.WeMeetSdk;
import com.tencent.wemeet.sdk.util.TMKV;
import com.tencent.wework.foundation.callback.CgiError;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import unnamed.Promise;
import unnamed.StartupMetrics;

@RunWith(RobolectricTestRunner.class)
public class SdkInitCallbackTest {
    /**
     * A one-slot holder the lambdas can write into, since a lambda cannot assign a local variable.
     * JUnit makes a new instance for each test, so every test starts with null, which means "not
     * settled yet".
     */
    private final Object[] outcome = new Object[1];

    @Before
    public void setUp() {
        // Resets the static state that preloadSDK changes, so each test starts from init state 0
        // and a stored uptime of 0.
        TMAccount.setInitState(0);
        TMKV.setUptimeMillis(0);
        // Moves the shadow clock at least 7 s forward, so the uptime stored by init cannot be
        // mistaken for the reset value 0.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(7));
    }

    private void watch(Promise<MessageNano> promise) {
        // Resolution is stored as "resolved " plus the value, so a null value reads "resolved
        // null". Rejection stores the error object itself, so tests can cast it.
        promise.then(value -> outcome[0] = "resolved " + value, error -> outcome[0] = error);
    }

    @Test
    public void initSuccessMarksDoneStoresUptimeRecordsReadyTimeAndResolves() {
        watch(TMAccount.preloadSDK("10001"));
        long now = SystemClock.uptimeMillis();
        // Checked right after the call, so this relies on the promise settling synchronously
        // inside preloadSDK.
        assertEquals("resolved null", outcome[0]);
        assertEquals(TMAccount.INIT_STATE_DONE, TMAccount.getInitState());
        assertEquals(now, TMKV.getUptimeMillis());
        assertEquals(now, StartupMetrics.instance.getSdkReadyTime());
    }

    @Test
    public void initFailureMarksDoneStoresUptimeAndRejectsWithServerError() {
        long readyBefore = StartupMetrics.instance.getSdkReadyTime();
        watch(TMAccount.preloadSDK(""));
        CgiError error = (CgiError) outcome[0];
        assertTrue(error.fromServer);
        assertEquals(WeMeetSdk.ERROR_NO_APP_ID, error.code);
        assertEquals("no app id", error.getMessage());
        assertEquals(TMAccount.INIT_STATE_DONE, TMAccount.getInitState());
        assertEquals(SystemClock.uptimeMillis(), TMKV.getUptimeMillis());
        // Failure must leave the ready time exactly as it was before the call.
        assertEquals(readyBefore, StartupMetrics.instance.getSdkReadyTime());
    }

    @Test
    public void sdkErrorRejectsWhileProxyAndStatusOnlyLog() {
        Promise<MessageNano> promise = new Promise<>();
        watch(promise);
        SdkInitCallback callback = new SdkInitCallback(promise);
        callback.onSetProxyResult(3, "proxy");
        callback.onSdkStatus(4, "status");
        // Proxy and status callbacks must not settle the promise; only the error callback on the
        // next step does.
        assertNull(outcome[0]);
        callback.onSdkError(5, "sdk broke");
        CgiError error = (CgiError) outcome[0];
        assertFalse(error.fromServer);
        assertEquals(5, error.code);
        assertEquals("sdk broke", error.getMessage());
    }
}
