/*
 * Shows one common-problem entry. onCreate inflates the binding and sets it as the content view,
 * then init fills the title, answer and optional image from the CommonProblemBean passed as the
 * "extra" parcelable, and registers listeners.
 */
package com.prisazo.lyhxq.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.prisazo.commonbusiness.base.BaseActivity;
import com.prisazo.commonbusiness.util.CommonUtils;
import com.prisazo.lyhxq.bean.CommonProblemBean;
import com.prisazo.lyhxq.databinding.ActAnswerBinding;

public class CommonProblemAnswerActivity extends BaseActivity implements View.OnClickListener {

    private ActAnswerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActAnswerBinding.inflate(getLayoutInflater());
        setMContentView(binding.getRoot());
        initWindowViews();
        init();
    }


    private void init() {
        bindProblem();
        setupListeners();
    }

    private void bindProblem() {
        // 获取并解析传入的数据
        CommonProblemBean problem = getIntent().getParcelableExtra("extra");
        if (problem != null) {
            binding.titleView.setText(problem.getTitle());
            binding.answerView.setText(problem.getAnswer());
            int img = problem.getImg();
            // Only a positive value is used as a drawable resource id; with zero or a negative
            // value the image view stays as the layout defines it.
            if (img > 0) {
                binding.imageView.setImageResource(img);
            }
        }
    }

    private void setupListeners() {

    }

    @Override
    public void onClick(View v) {
        // The double-click guard returns early, and there is no other click handling after it.
        if (CommonUtils.isDoubleClick()){
            return;
        }
    }
}
