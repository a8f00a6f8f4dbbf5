/*
 * Calls preloadSDK with the app id from meeting.appId (default 10001) and prints whichever promise
 * handler runs, along with the init state before and after the call. The rejection handler treats
 * the error as a CgiError and prints its code, message and fromServer flag.
 */
package examples;

import com.tencent.wework.foundation.callback.CgiError;
import com.tencent.wework.tencent_meeting.TMAccount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Preloads the meeting SDK as the app does and prints the promise's outcome and the init state.
 * <pre>
 * mvn -q -B test -Dtest=examples.MeetingSdkInit [-Dmeeting.appId=10001]
 * </pre>
 * An empty app id (-Dmeeting.appId=) makes the SDK stand-in report a failed init.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetingSdkInit {
    @Test
    public void preload() {
        System.out.println("init state before: " + TMAccount.getInitState());
        TMAccount.preloadSDK(System.getProperty("meeting.appId", "10001")).then(
                value -> System.out.println("promise resolved: " + value),
                error -> System.out.println("promise rejected: code " + ((CgiError) error).code
                        + ", message \"" + error.getMessage() + "\", server error " + ((CgiError) error).fromServer));
        // If the promise settles inside preloadSDK, its handler's line prints before this one.
        System.out.println("init state after: " + TMAccount.getInitState()
                + (TMAccount.getInitState() == TMAccount.INIT_STATE_DONE ? " (done)" : ""));
    }
}
