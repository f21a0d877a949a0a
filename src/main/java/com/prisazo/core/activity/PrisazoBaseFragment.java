package com.prisazo.core.activity;

import androidx.fragment.app.Fragment;

/**
 * @description 所有Fragment的基础类
 */
public class PrisazoBaseFragment extends Fragment {

    /**
     * Fragments must keep a public no-argument constructor so the framework can recreate them.
     */
    public PrisazoBaseFragment() {
        // Required empty public constructor
    }
}
