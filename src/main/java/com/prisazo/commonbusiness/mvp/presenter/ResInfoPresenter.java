/*
 * Fetches the details of one resource for the current user and reports them to the view.
 * requestResInfo reads the user from the app manager and fills in the user id, type, resource code
 * and album code on the reused request. sendRequest then subscribes and routes the outcome through
 * handleResponse or handleError to the notify methods, which check for a view.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.dr.iptv.msg.req.res.ResInfoRequest;
import com.dr.iptv.msg.res.res.ResInfoResponse;

import app.common.UserInfo;

import mvp.base.BaseViewDelegate;
import exception.ApiException;

public class ResInfoPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<ResInfoResponse>> {
	private String tag = "ResInfoPresenter";
	private final ResInfoRequest request = new ResInfoRequest();

	public ResInfoPresenter(ApiRepository repository) {
		super(repository);
	}

	public void notifyFailed(String tip) {
		if (view != null) {
			view.onFailed(tip);
		}
	}

	public void notifySuccess(ResInfoResponse data) {
		if (view != null) {
			view.onSuccess(data);
		}
	}

	private void handleResponse(ResInfoResponse response) throws Exception {
		notifySuccess(response);
	}

	private void handleError(ApiException err) throws Exception {
		notifyFailed(err.getErrorMessage());
	}

	private void sendRequest() {
		addDisposable(subscribe(repository.getResInfo(request), applySchedulers(true),
			this::handleResponse, this::handleError));
	}

	public void requestResInfo(String resCode, int resType, String albumCode) {
		UserInfo userInfo = AppManager.getInstance().getClient();
		// The user id sent is the client's display name, read fresh on every call, so a change of
		// user shows up in the next request.
		request.setUserId(userInfo.getDisplayName());
		request.setResType(resType);
		request.setResCode(resCode);
		request.setAlbumCode(albumCode);
		sendRequest();
	}

	/**
	 * Returns the live request, but requestResInfo overwrites the four fields it sets, so only
	 * other fields keep values set through it.
	 */
	public ResInfoRequest getRequest() {
		return request;
	}
}
