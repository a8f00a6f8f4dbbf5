/*
 * Lets a screen report separately whether swipe-back is enabled and whether it is supported at
 * all.
 */
package unnamed;

public interface SwipeBackSupport {
    boolean isSwipeBackEnabled();

    boolean isSwipeBackSupported();
}
