/*
 * Keeps its own reference to the sub-adapter list so it can push common-problem data to the last
 * sub-adapter. setAdapters has to run before setProblems, otherwise the problems are dropped.
 */
package com.prisazo.lyhxq.ui.adapter.delegate;

import androidx.annotation.Nullable;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.prisazo.lyhxq.bean.CommonProblemBean;
import com.prisazo.lyhxq.ui.adapter.normal.CommonProblemAdapter;

import java.util.ArrayList;
import java.util.List;

public class CommonProblemDelegateAdapter extends DelegateAdapter {
    public CommonProblemDelegateAdapter(VirtualLayoutManager layoutManager) {
        super(layoutManager);
    }

    /**
     * The same list handed to the superclass, kept here because the lookup reads its last entry
     * directly.
     */
    @Nullable
    private List<Adapter> adapters;

    /**
     * Returns the last sub-adapter only if it is a CommonProblemAdapter. A null or empty list, or
     * any other type in last place, gives null, even when a CommonProblemAdapter sits earlier in
     * the list.
     */
    private CommonProblemAdapter getCommonProblemAdapter() {
        if (adapters != null && adapters.size() > 0) {
            Adapter adapter = adapters.get(adapters.size() - 1);
            if (adapter instanceof CommonProblemAdapter) {
                return (CommonProblemAdapter) adapter;
            }
        }
        return null;
    }

    @Override
    public void setAdapters(@Nullable List<Adapter> adapters) {
        // Stored before delegating, so the field matches what the superclass lays out.
        this.adapters = adapters;
        super.setAdapters(adapters);
    }

    public void setProblems(ArrayList<CommonProblemBean> problems) {
        CommonProblemAdapter adapter = getCommonProblemAdapter();
        if (adapter != null) {
            adapter.setProblems(problems);
        }
    }
}
