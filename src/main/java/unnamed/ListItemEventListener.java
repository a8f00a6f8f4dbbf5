/*
 * Declares the callback a row uses to report an event from one of its views, with an id and the
 * row's position.
 */
package unnamed;

import android.view.View;

/** Events of a list row's inner views. */
public interface ListItemEventListener {
    void onListItemEvent(View view, int id, int position);
}
