/*
 * Fragment that only inflates the view_empty layout, without attaching it to the container, and
 * has no other behaviour.
 */
package com.prisazo.lyhxq.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.prisazo.lyhxq.R;

public class EmptyFragemnt extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      return inflater.inflate(R.layout.view_empty, container, false);
    }
}
