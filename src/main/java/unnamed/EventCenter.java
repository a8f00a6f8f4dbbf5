/*
 * Routes topic events to listeners. register and unregister edit a map from topic to listeners
 * under the instance lock. dispatch copies one topic's listeners under that lock and then calls
 * them outside it. A TPFEventListener in new mode gets one TPFEvent object that bundles the
 * arguments; every other listener gets the raw arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Topic events: a listener gets the events of the topics it registered, until it unregisters
 * them.
 */
public class EventCenter {
    private final Map<String, List<TopicEventListener>> mListeners = new HashMap<String, List<TopicEventListener>>();

    public synchronized void register(TopicEventListener listener, String[] topics) {
        for (String topic : topics) {
            List<TopicEventListener> list = mListeners.get(topic);
            if (list == null) {
                list = new ArrayList<TopicEventListener>();
                mListeners.put(topic, list);
            }
            // The contains check keeps each listener once per topic, so registering twice still
            // gives one call per event.
            if (!list.contains(listener)) {
                list.add(listener);
            }
        }
    }

    /**
     * Topics that were never registered are skipped, and a topic's list stays in the map even when
     * it becomes empty.
     */
    public synchronized void unregister(TopicEventListener listener, String[] topics) {
        for (String topic : topics) {
            List<TopicEventListener> list = mListeners.get(topic);
            if (list != null) {
                list.remove(listener);
            }
        }
    }

    public void dispatch(String topic, int what, int arg1, int arg2, Object obj) {
        List<TopicEventListener> targets;
        // A topic with no list returns at once, so events nobody registered for are dropped.
        synchronized (this) {
            List<TopicEventListener> list = mListeners.get(topic);
            if (list == null) {
                return;
            }
            // Copying under the lock and calling after it is released lets a listener register or
            // unregister during a dispatch without a ConcurrentModificationException. It also
            // keeps the lock free while listener code runs; such changes apply from the next
            // dispatch.
            targets = new ArrayList<TopicEventListener>(list);
        }
        for (TopicEventListener listener : targets) {
            // A TPFEventListener whose useNewMode() returns false gets the five-argument call,
            // like any other listener.
            if (listener instanceof TPFEventListener && ((TPFEventListener) listener).useNewMode()) {
                ((TPFEventListener) listener).onTPFEvent(new TPFEvent(topic, what, arg1, arg2, obj));
            } else {
                listener.onTPFEvent(topic, what, arg1, arg2, obj);
            }
        }
    }
}
