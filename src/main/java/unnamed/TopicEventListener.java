/*
 * Single callback taking the topic name and the event's what, arg1, arg2 and obj values.
 */
package unnamed;

/**
 * Receives the events of the topics it is registered for in the EventCenter.
 */
public interface TopicEventListener {
    void onTPFEvent(String name, int what, int arg1, int arg2, Object obj);
}
