/*
 * Supplies one fixed row for a vlayout DelegateAdapter page: it inflates the integral top layout
 * into a DRViewHolder, places it with a SingleLayoutHelper and reports a count of one. Binding
 * puts no data into the view, so the row shows only what the layout file declares.
 */
package com.prisazo.lyhxq.ui.adapter.normal;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.lyhxq.R;

public class IntegralTopAdapter extends DelegateAdapter.Adapter<DRViewHolder> {
    private static final String TAG = "IntegralTopAdapter";

    @NonNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_integral_top, parent, false);
        return new DRViewHolder(view);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();

    }

    @Override
    public void onBindViewHolder(@NonNull DRViewHolder holder, int position) {
        // Nothing is bound here, so each rebind while scrolling only adds another log entry.
        Log.i(TAG, "onBindViewHolder: ");
    }

    @Override
    public int getItemCount() {
        return 1;
    }

}
