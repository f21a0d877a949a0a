package com.prisazo.lyhxq.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.prisazo.commonbusiness.base.BaseActivity;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.PickUpMemberPresenter;
import com.prisazo.lyhxq.databinding.ActPickUpBinding;
import com.prisazo.lyhxq.manager.ToastHelper;
import com.dr.iptv.msg.res.PickUpMemberResponse;

import mvp.base.BaseViewDelegate;

/**
 * 福利/领取会员: asks the welfare exchange for the signed-in user's login token.
 */
public class PickUpMemberActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActPickUpBinding pickUpBinding = ActPickUpBinding.inflate(getLayoutInflater());
        setContentView(pickUpBinding.getRoot());
        pickUpBinding.headerView.setText("领取会员");
        pickUpBinding.headerView.setLeftClickListener(this::back);

        PickUpMemberPresenter presenter = new PickUpMemberPresenter(new ApiRepository());
        presenter.setView(new BaseViewDelegate<PickUpMemberResponse>() {
            @Override
            public void onSuccess(PickUpMemberResponse response) {
            }

            @Override
            public void onFailed(String errorMessage) {
                ToastHelper.showToast(errorMessage);
            }
        });
        presenter.pickUp(AppManager.getInstance().getClient().getAccount().getAccessToken());
    }
}
