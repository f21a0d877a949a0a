/*
 * Looks up the album for one resource code and reports the response or the error message to the
 * view. requestAlbum writes the code into the single reused request and calls sendRequest. That
 * subscription sends results through handleResponse to notifySuccess and failures through
 * handleError to notifyFailed, and both do nothing when no view is attached.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.dr.iptv.msg.req.album.ResAlbumRequest;
import com.dr.iptv.msg.res.album.ResAlbumResponse;

import mvp.base.BaseViewDelegate;
import exception.ApiException;

public class ResAlbumPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<ResAlbumResponse>> {
	private String tag = "ResAlbumPresenter";
	private final ResAlbumRequest request = new ResAlbumRequest();

	public ResAlbumPresenter(ApiRepository repository) {
		super(repository);
	}

	public void notifyFailed(String tip) {
		if (view != null) {
			view.onFailed(tip);
		}
	}

	public void notifySuccess(ResAlbumResponse data) {
		if (view != null) {
			view.onSuccess(data);
		}
	}

	private void handleResponse(ResAlbumResponse response) throws Exception {
		notifySuccess(response);
	}

	private void handleError(ApiException err) throws Exception {
		notifyFailed(err.getErrorMessage());
	}

	private void sendRequest() {
		addDisposable(subscribe(repository.getResAlbum(request), applySchedulers(true),
			this::handleResponse, this::handleError));
	}

	public void requestAlbum(String resCode) {
		// Each call replaces the code left by the previous call on the shared request.
		request.setResCode(resCode);
		sendRequest();
	}
}
