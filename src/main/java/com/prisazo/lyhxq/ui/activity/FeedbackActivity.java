package com.prisazo.lyhxq.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prisazo.commonbusiness.base.BaseActivity;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.FeedBackAddPresenter;
import com.prisazo.commonbusiness.mvp.presenter.FeedBackListPresenter;
import com.prisazo.lyhxq.databinding.ActFeedbackBinding;
import com.prisazo.lyhxq.databinding.ItemFeedbackBinding;
import com.prisazo.lyhxq.manager.ToastHelper;
import com.dr.iptv.msg.res.FeedBackListGetResponse;
import com.dr.iptv.msg.res.base.BaseResponse;
import com.dr.iptv.msg.vo.FeedBackVo;

import java.util.ArrayList;
import java.util.List;

import mvp.base.BaseViewDelegate;

/**
 * 意见反馈: the problem types from user/feedback/getlist (one is checked), the text and a contact,
 * sent with user/feedback/add.
 */
public class FeedbackActivity extends BaseActivity {

    private ActFeedbackBinding feedbackBinding;
    private final List<FeedBackVo> problems = new ArrayList<>();
    private FeedBackAddPresenter addPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        feedbackBinding = ActFeedbackBinding.inflate(getLayoutInflater());
        setContentView(feedbackBinding.getRoot());
        feedbackBinding.recyclerViewFeedback.setLayoutManager(new LinearLayoutManager(this));
        feedbackBinding.recyclerViewFeedback.setAdapter(new ProblemAdapter());
        feedbackBinding.editFeedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                feedbackBinding.textViewNumber.setText(String.valueOf(s.length()));
            }
        });
        feedbackBinding.buttonCommit.setOnClickListener(this::onCommitClick);
        loadProblems();
    }

    private void loadProblems() {
        FeedBackListPresenter listPresenter = new FeedBackListPresenter(new ApiRepository());
        listPresenter.setView(new BaseViewDelegate<FeedBackListGetResponse>() {
            @Override
            public void onSuccess(FeedBackListGetResponse response) {
                problems.clear();
                if (response != null && response.getFblist() != null) {
                    problems.addAll(response.getFblist());
                }
                feedbackBinding.recyclerViewFeedback.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onFailed(String errorMessage) {
                ToastHelper.showToast(errorMessage);
            }
        });
        listPresenter.loadFeedBackList();
    }

    private void onCommitClick(View view) {
        String msg = feedbackBinding.editFeedback.getText().toString().trim();
        if (TextUtils.isEmpty(msg)) {
            ToastHelper.showToast("请输入反馈内容");
            return;
        }
        int problemId = 0;
        for (FeedBackVo vo : problems) {
            if (vo.isCheck()) {
                problemId = vo.getProblemId();
            }
        }
        if (addPresenter == null) {
            addPresenter = new FeedBackAddPresenter(new ApiRepository());
            addPresenter.setView(new BaseViewDelegate<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse response) {
                    ToastHelper.showToast("反馈成功");
                    finish();
                }

                @Override
                public void onFailed(String errorMessage) {
                    ToastHelper.showToast(errorMessage);
                }
            });
        }
        addPresenter.submitFeedback(problemId, msg, feedbackBinding.editRelation.getText().toString().trim());
    }

    private class ProblemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemFeedbackBinding item = ItemFeedbackBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(item.getRoot()) {
            };
            item.getRoot().setTag(item);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ItemFeedbackBinding item = (ItemFeedbackBinding) holder.itemView.getTag();
            FeedBackVo vo = problems.get(position);
            item.textViewTitle.setText(vo.getProblem());
            item.checkbox.setOnCheckedChangeListener(null);
            item.checkbox.setChecked(vo.isCheck());
            item.checkbox.setOnCheckedChangeListener((button, checked) -> {
                for (FeedBackVo other : problems) {
                    other.setCheck(other == vo && checked);
                }
                feedbackBinding.recyclerViewFeedback.post(this::notifyDataSetChanged);
            });
        }

        @Override
        public int getItemCount() {
            return problems.size();
        }
    }
}
