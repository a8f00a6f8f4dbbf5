package com.tencent.mm.hellhoundlib.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import unnamed.s49;

public class HellBaseV4Fragment extends Fragment {
    
    
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Creation extras come from s49.a for this fragment, not the Fragment default.
        return s49.a(this);
    }
}
