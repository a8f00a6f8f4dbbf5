/*
 * A callback for a back tap; implementers handle the tap in onBackClick.
 */
package unnamed;

public interface BackClickListener {
    void onBackClick();
}
