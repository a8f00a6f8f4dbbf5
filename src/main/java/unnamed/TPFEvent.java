/*
 * Immutable bundle of the five values that TopicEventListener.onTPFEvent takes; TPFEventDispatcher
 * unpacks it into that call in field order.
 */
package unnamed;

/**
 * One event of a topic, as the EventCenter hands it to new-mode listeners.
 */
public class TPFEvent {
    public final String name;
    public final int what;
    public final int arg1;
    public final int arg2;
    public final Object obj;

    public TPFEvent(String name, int what, int arg1, int arg2, Object obj) {
        this.name = name;
        this.what = what;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.obj = obj;
    }
}
