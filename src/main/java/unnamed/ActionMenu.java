/*
 * Builder keeps titles and actions in two parallel lists that addItem fills together, so an index
 * into getItems selects the matching action in performItem.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A menu of titled actions. */
public final class ActionMenu {
    private ActionMenu() {
    }

    public static class Builder {
        private final List<String> mTitles = new ArrayList<>();
        private final List<Runnable> mActions = new ArrayList<>();

        public Builder addItem(String title, Runnable action) {
            mTitles.add(title);
            mActions.add(action);
            return this;
        }

        public String[] getItems() {
            return mTitles.toArray(new String[0]);
        }

        /** Runs the action of the item at index. */
        public void performItem(int index) {
            // An index outside the list throws IndexOutOfBoundsException; for example, after two
            // addItem calls only 0 and 1 are valid.
            mActions.get(index).run();
        }
    }
}
