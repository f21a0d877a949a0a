package com.prisazo.lyhxq.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.prisazo.commonbusiness.base.BaseActivity;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.bean.CommonProblemBean;
import com.prisazo.lyhxq.databinding.ActCommonProblemBinding;
import com.prisazo.lyhxq.ui.adapter.delegate.CommonProblemDelegateAdapter;
import com.prisazo.lyhxq.ui.adapter.normal.CommonProblemAdapter;
import com.prisazo.lyhxq.ui.adapter.normal.CommonProblemTopAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 常见问题: the customer-service head (CommonProblemTopAdapter) and the question list
 * (CommonProblemAdapter) in one vlayout list.
 */
public class CommonProblemActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActCommonProblemBinding problemBinding = ActCommonProblemBinding.inflate(getLayoutInflater());
        setContentView(problemBinding.getRoot());

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        CommonProblemDelegateAdapter adapter = new CommonProblemDelegateAdapter(layoutManager);
        problemBinding.recyclerView.setLayoutManager(layoutManager);
        List<DelegateAdapter.Adapter> adapters = new ArrayList<>();
        adapters.add(new CommonProblemTopAdapter(this));
        adapters.add(new CommonProblemAdapter(this));
        adapter.setAdapters(adapters);
        problemBinding.recyclerView.setAdapter(adapter);

        ArrayList<CommonProblemBean> problems = new ArrayList<>();
        problems.add(new CommonProblemBean(getString(R.string.problem_1), getString(R.string.problem_answer_1), 0));
        problems.add(new CommonProblemBean(getString(R.string.problem_2), getString(R.string.problem_answer_2), 0));
        problems.add(new CommonProblemBean(getString(R.string.problem_5), getString(R.string.problem_answer_5), 0));
        problems.add(new CommonProblemBean(getString(R.string.problem_7), getString(R.string.problem_answer_7), 0));
        adapter.setProblems(problems);
    }
}
