/*
 * Fans one result out to every registered callback. Callers add and remove callbacks, and dispatch
 * then calls each current callback in the order it was added.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of callbacks that each get every dispatched result.
 */
public class CommonCallbacks {
    public interface Callback {
        void commonCallback(int notifyId, int errorCode, int errorParam, String errorStr, Object childObj);
    }

    private final List<Callback> mCallbacks = new ArrayList<Callback>();

    public void add(Callback callback) {
        // The contains check keeps each callback once, so adding it twice still gives one call per
        // dispatch.
        if (!mCallbacks.contains(callback)) {
            mCallbacks.add(callback);
        }
    }

    public void remove(Callback callback) {
        mCallbacks.remove(callback);
    }

    public void dispatch(int what, int notifyId, int errCode, String errMsg, Object content) {
        // Iterating over a copy lets a callback add or remove callbacks while a dispatch is
        // running without a ConcurrentModificationException; such changes apply from the next
        // dispatch.
        for (Callback callback : new ArrayList<Callback>(mCallbacks)) {
            // Each callback receives the five arguments in the order they were passed in.
            callback.commonCallback(what, notifyId, errCode, errMsg, content);
        }
    }
}
