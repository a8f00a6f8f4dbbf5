/*
 * Builds the CreationExtras that a ViewModelProvider factory needs for a fragment. View models
 * made with them can get the Application and a SavedStateHandle tied to the fragment.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

/** Creation extras for the view models of a fragment. */
public final class FragmentCreationExtras {

    private FragmentCreationExtras() {
    }

    /**
     * The extras a fragment's view models are made with: the application, the fragment as
     * saved-state and view-model-store owner, and its arguments as the default state.
     */
    public static CreationExtras of(Fragment fragment) {
        MutableCreationExtras extras = new MutableCreationExtras();
        // The application key is set only while the fragment is attached to an activity; a
        // detached fragment gets extras without it.
        if (fragment.getActivity() != null) {
            extras.set(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY,
                    fragment.requireActivity().getApplication());
        }
        // createSavedStateHandle needs both owner keys, and the fragment serves as each of them.
        extras.set(SavedStateHandleSupport.SAVED_STATE_REGISTRY_OWNER_KEY, fragment);
        extras.set(SavedStateHandleSupport.VIEW_MODEL_STORE_OWNER_KEY, fragment);
        // Null arguments leave the default-args key unset, so the SavedStateHandle starts empty.
        if (fragment.getArguments() != null) {
            extras.set(SavedStateHandleSupport.DEFAULT_ARGS_KEY, fragment.getArguments());
        }
        return extras;
    }
}
