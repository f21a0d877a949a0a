package com.prisazo.lyhxq.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.prisazo.commonbusiness.base.BaseActivity;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.ScanLoginPresenter;
import com.prisazo.lyhxq.databinding.ActScanBinding;
import com.prisazo.lyhxq.manager.ToastHelper;
import com.dr.iptv.msg.res.base.BaseResponse;

import mvp.base.BaseViewDelegate;

/**
 * 扫码登录: decodes one QR code with the camera view and posts its payload (login/log).
 */
public class ScanActivity extends BaseActivity {

    private ActScanBinding scanBinding;
    private ScanLoginPresenter scanPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scanBinding = ActScanBinding.inflate(getLayoutInflater());
        setContentView(scanBinding.getRoot());
        scanBinding.closeImageView.setOnClickListener(this::back);
        scanPresenter = new ScanLoginPresenter(new ApiRepository());
        scanPresenter.setView(new BaseViewDelegate<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                ToastHelper.showToast(response.getText());
                finish();
            }

            @Override
            public void onFailed(String errorMessage) {
                ToastHelper.showToast(errorMessage);
                finish();
            }
        });
        scanBinding.barcodeScannerView.decodeSingle(result -> scanPresenter.scanLogin(result.getText()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        scanBinding.barcodeScannerView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        scanBinding.barcodeScannerView.pause();
    }
}
