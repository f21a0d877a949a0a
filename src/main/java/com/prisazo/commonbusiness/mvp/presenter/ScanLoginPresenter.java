/*
 * Submits scanned login data to the server and reports the base response or the error message to
 * the view.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import android.text.TextUtils;

import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.dr.iptv.msg.req.ScanLoginRequest;
import com.dr.iptv.msg.res.base.BaseResponse;

import mvp.base.BaseViewDelegate;
import exception.ApiException;

public class ScanLoginPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<BaseResponse>> {
	private final ScanLoginRequest request = new ScanLoginRequest();

	public ScanLoginPresenter(ApiRepository repository) {
		super(repository);
	}

	public void scanLogin(String data) {
		// Empty or null data returns with no request and no view callback, so the view hears
		// nothing for such input.
		if (TextUtils.isEmpty(data)) {
			return;
		}
		request.setData(data);
		// Success goes straight to notifySuccess, while a failure passes through handleError,
		// which hands the error message to notifyFailed.
		addDisposable(subscribe(repository.scanLogin(request), applySchedulers(true),
			this::notifySuccess, this::handleError));
	}

	public void notifyFailed(String tip) {
		if (view != null) {
			view.onFailed(tip);
		}
	}

	public void notifySuccess(BaseResponse data) {
		if (view != null) {
			view.onSuccess(data);
		}
	}

	private void handleError(ApiException err) throws Exception {
		notifyFailed(err.getErrorMessage());
	}
}
