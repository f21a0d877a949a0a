/*
 * Fetches a featured album list for one sect code and forwards the response or the error message
 * to the view. requestSplendidAlbums writes the code into the reused request and calls
 * sendRequest. Its subscription routes results through handleResponse to notifySuccess and
 * failures through handleError to notifyFailed, and both skip the callback when no view is
 * attached.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.dr.iptv.msg.req.album.SplendidAlbumRequest;
import com.dr.iptv.msg.res.album.AlbumListResponse;

import mvp.base.BaseViewDelegate;
import exception.ApiException;

public class RecommendSplendidAlbumPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<AlbumListResponse>> {
	private final SplendidAlbumRequest request = new SplendidAlbumRequest();

	public RecommendSplendidAlbumPresenter(ApiRepository repository) {
		super(repository);
	}

	public void requestSplendidAlbums(String sect) {
		// Overwrites the code left by the previous call on the single shared request.
		request.setCode(sect);
		sendRequest();
	}

	public void notifyFailed(String tip) {
		if (view != null) {
			view.onFailed(tip);
		}
	}

	public void notifySuccess(AlbumListResponse data) {
		if (view != null) {
			view.onSuccess(data);
		}
	}

	private void handleResponse(AlbumListResponse response) throws Exception {
		notifySuccess(response);
	}

	private void handleError(ApiException err) throws Exception {
		notifyFailed(err.getErrorMessage());
	}

	private void sendRequest() {
		addDisposable(subscribe(repository.getSplendidAlbumList(request), applySchedulers(true),
			this::handleResponse, this::handleError));
	}

	/**
	 * Exposes the live request, so fields set through it go out with the next
	 * requestSplendidAlbums.
	 */
	public SplendidAlbumRequest getRequest() {
		return request;
	}
}
