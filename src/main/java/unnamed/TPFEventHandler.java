/*
 * Forwards to TPFEventDispatcher.dispatch, so a null listener or event is ignored here too.
 */
package unnamed;

public final class TPFEventHandler {
    private TPFEventHandler() {
    }

    public static void handle(TopicEventListener listener, TPFEvent event) {
        TPFEventDispatcher.dispatch(listener, event);
    }
}
