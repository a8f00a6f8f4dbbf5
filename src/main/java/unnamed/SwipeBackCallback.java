/*
 * Notified when a swipe-back gesture begins and ends, and told to mark that it finished.
 */
package unnamed;

public interface SwipeBackCallback {
    void onSwipeBackBegin();

    void onSwipeBackEnd();

    void markSwipeBackFinish();
}
