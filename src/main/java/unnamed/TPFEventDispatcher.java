/*
 * Static helpers only. dispatch unpacks a TPFEvent into the five-argument callback and skips the
 * call when the listener or the event is null. useNewMode returns true for any listener and does
 * not read its argument.
 */
package unnamed;

/**
 * Hands an event object on to the listener's five-argument onTPFEvent.
 */
public final class TPFEventDispatcher {
    private TPFEventDispatcher() {
    }

    public static void dispatch(TopicEventListener listener, TPFEvent event) {
        if (listener != null && event != null) {
            listener.onTPFEvent(event.name, event.what, event.arg1, event.arg2, event.obj);
        }
    }

    public static boolean useNewMode(TPFEventListener listener) {
        return true;
    }
}
