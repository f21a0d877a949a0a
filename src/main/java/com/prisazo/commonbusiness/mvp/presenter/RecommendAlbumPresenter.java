/*
 * Loads a recommended album list and reports it to the view. Callers fill in parameters through
 * getRequest, and loadAlbums then sends that same request object via sendRequest. The response
 * reaches notifySuccess through handleResponse, and a failure reaches notifyFailed with the error
 * message.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.dr.iptv.msg.req.RecommendAlbumRequest;
import com.dr.iptv.msg.res.album.AlbumListResponse;

import mvp.base.BaseViewDelegate;
import exception.ApiException;

public class RecommendAlbumPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<AlbumListResponse>> {
	private final RecommendAlbumRequest request = new RecommendAlbumRequest();

	public RecommendAlbumPresenter(ApiRepository repository) {
		super(repository);
	}

	public void notifyFailed(String tip) {
		if (view != null) {
			view.onFailed(tip);
		}
	}

	public void notifySuccess(AlbumListResponse data) {
		view.onSuccess(data);
	}

	private void handleResponse(AlbumListResponse response) throws Exception {
		notifySuccess(response);
	}

	private void handleError(ApiException err) throws Exception {
		notifyFailed(err.getErrorMessage());
	}

	private void sendRequest() {
		addDisposable(subscribe(repository.getRecommendAlbumList(request), applySchedulers(true),
			this::handleResponse, this::handleError));
	}

	/**
	 * Sets no parameters itself, so whatever was set on the shared request through getRequest is
	 * sent as it stands.
	 */
	public void loadAlbums() {
		sendRequest();
	}

	/**
	 * Returns the live request, so changes made through it affect the next loadAlbums.
	 */
	public RecommendAlbumRequest getRequest() {
		return request;
	}
}
