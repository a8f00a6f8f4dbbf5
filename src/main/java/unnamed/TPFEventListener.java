/*
 * Adds a callback taking the event as one object, beside the inherited five-argument callback,
 * plus a flag that chooses between the two.
 */
package unnamed;

/**
 * A topic listener that can also take the event as one object (when useNewMode is true).
 */
public interface TPFEventListener extends TopicEventListener {
    void onTPFEvent(TPFEvent event);

    boolean useNewMode();
}
