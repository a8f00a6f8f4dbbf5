/*
 * Combines message handling and topic events with a call for the fragment's destruction.
 */
package unnamed;

/**
 * What a fragment hands on to the object that acts for it.
 */
public interface SuperFragmentCallback extends RelativeMessageHandler, TopicEventListener {
    void onDestroy();
}
