package com.prisazo.lyhxq.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.prisazo.commonbusiness.base.BaseActivity;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.InviteCodeBindPresenter;
import com.prisazo.lyhxq.databinding.ActInvitateCodeBinding;
import com.prisazo.lyhxq.manager.ToastHelper;
import com.dr.iptv.msg.res.InviteCodeBindResponse;

import mvp.base.BaseViewDelegate;

/**
 * 邀请码: binds the seller invite code typed in (seller/bind) and shows the outcome.
 */
public class InvitationCodeActivity extends BaseActivity {

    private ActInvitateCodeBinding inviteBinding;
    private InviteCodeBindPresenter bindPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inviteBinding = ActInvitateCodeBinding.inflate(getLayoutInflater());
        setContentView(inviteBinding.getRoot());
        inviteBinding.headerView.setText("邀请码");
        inviteBinding.headerView.setLeftClickListener(this::back);
        inviteBinding.inviteCommit.setOnClickListener(this::onCommitClick);
    }

    private void onCommitClick(View view) {
        String code = inviteBinding.editInviteCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastHelper.showToast("请输入邀请码");
            return;
        }
        if (bindPresenter == null) {
            bindPresenter = new InviteCodeBindPresenter(new ApiRepository());
            bindPresenter.setView(new BaseViewDelegate<InviteCodeBindResponse>() {
                @Override
                public void onSuccess(InviteCodeBindResponse response) {
                    inviteBinding.commitSuccessFail.setVisibility(View.VISIBLE);
                    inviteBinding.commitSuccessFailBg.setVisibility(View.VISIBLE);
                    ToastHelper.showToast(response.getText());
                }

                @Override
                public void onFailed(String errorMessage) {
                    ToastHelper.showToast(errorMessage);
                }
            });
        }
        bindPresenter.bindInviteCode(code);
    }
}
