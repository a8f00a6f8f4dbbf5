/*
 * Checks that a ViewModel taking a SavedStateHandle, obtained from a HellBaseV4Fragment, finds the
 * fragment's arguments in that handle. The fragment is added without a view and committed
 * synchronously, so it is attached before the provider is asked.
 */
package com.tencent.mm.hellhoundlib.fragment;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HellBaseV4FragmentTest {

    /**
     * Public, static, and with a single SavedStateHandle constructor, so the default saved-state
     * factory can create it.
     */
    public static class ArgsViewModel extends ViewModel {
        final SavedStateHandle handle;

        public ArgsViewModel(SavedStateHandle handle) {
            this.handle = handle;
        }
    }

    @Test
    public void viewModelReadsTheFragmentArguments() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HellBaseV4Fragment fragment = new HellBaseV4Fragment();
        Bundle args = new Bundle();
        args.putString("vid", "1688");
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "f").commitNow();

        ArgsViewModel model = new ViewModelProvider(fragment).get(ArgsViewModel.class);
        assertEquals("1688", model.handle.get("vid"));
    }
}
