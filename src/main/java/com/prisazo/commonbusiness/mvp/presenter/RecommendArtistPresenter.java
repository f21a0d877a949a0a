/*
 * Fetches recommended artists for a channel code and passes the response or the error message to
 * the view. requestArtists stores the code on a reused request and subscribes to the repository
 * call. handleResponse forwards to notifySuccess, while handleError calls the view directly. Both
 * paths skip the callback when no view is attached.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.dr.iptv.msg.req.RecArtistListRequest;
import com.dr.iptv.msg.res.RecArtistListResponse;

import mvp.base.BaseViewDelegate;
import exception.ApiException;

public class RecommendArtistPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<RecArtistListResponse>> {
	private String tag = "RecommendArtistPresenter";
	private final RecArtistListRequest request = new RecArtistListRequest();

	public RecommendArtistPresenter(ApiRepository repository) {
		super(repository);
	}

	/**
	 * Also passes the view delegate to the base presenter, along with the repository.
	 */
	public RecommendArtistPresenter(ApiRepository repository, BaseViewDelegate<RecArtistListResponse> viewDelegate) {
		super(repository, viewDelegate);
	}

	public void requestArtists(String channelCode) {
		// The channel code goes into the request's sect field, and the same request object is
		// reused by every call.
		request.setSect(channelCode);
		addDisposable(subscribe(repository.getRecArtistList(request), applySchedulers(true),
			this::handleResponse, this::handleError));
	}

	public void notifyFailed(String tip) {
		if (view != null) {
			view.onFailed(tip);
		}
	}

	public void notifySuccess(RecArtistListResponse data) {
		if (view != null) {
			view.onSuccess(data);
		}
	}

	private void handleResponse(RecArtistListResponse response) throws Exception {
		notifySuccess(response);
	}

	private void handleError(ApiException err) throws Exception {
		if (view != null) {
			view.onFailed(err.getErrorMessage());
		}
	}
}
