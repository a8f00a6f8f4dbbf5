/*
 * Declares the single method that a handler forwards each received Message to.
 */
package unnamed;

import android.os.Message;

/** Receives the messages of a handler that holds it weakly. */
public interface HandlerCallback {
    void handleMessage(Message msg);
}
