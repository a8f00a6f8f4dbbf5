package com.tencent.mm.hellhoundlib.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import unnamed.FragmentCreationExtras;

public class HellBaseV4Fragment extends Fragment {
    
    
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Built by FragmentCreationExtras.of for this fragment, not the Fragment default.
        return FragmentCreationExtras.of(this);
    }
}
