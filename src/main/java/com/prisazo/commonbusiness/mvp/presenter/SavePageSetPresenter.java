/*
 * Saves a page's sect setting on the server and tells the view whether it worked. savePageSet
 * writes the page id and the sects string onto the reused request and subscribes. The base
 * response goes through handleResponse to notifySuccess and errors go through handleError to
 * notifyFailed, each skipping the callback when no view is attached.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.dr.iptv.msg.req.SavePageSetRequest;
import com.dr.iptv.msg.res.base.BaseResponse;

import mvp.base.BaseViewDelegate;
import exception.ApiException;

public class SavePageSetPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<BaseResponse>> {
	private String tag = "SavePageSetPresenter";
	private final SavePageSetRequest request = new SavePageSetRequest();

	public SavePageSetPresenter(ApiRepository repository) {
		super(repository);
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

	private void handleResponse(BaseResponse response) throws Exception {
		notifySuccess(response);
	}

	private void handleError(ApiException err) throws Exception {
		notifyFailed(err.getErrorMessage());
	}

	public void savePageSet(String pageId, String sects) {
		request.setPageId(pageId);
		// The sects value is sent exactly as the single string given, with no joining or checking
		// here.
		request.setSects(sects);
		addDisposable(subscribe(repository.savePageSet(request), applySchedulers(true),
			this::handleResponse, this::handleError));
	}
}
