/*
 * Requests the local sect list for the device's IP address and reports the result to the view.
 * loadLocalSects copies the IP from the app-wide repository into the reused request, triggers that
 * repository's refresh, and then sends the request. The response or the error message reaches the
 * view through notifySuccess or notifyFailed, which skip the callback when no view is attached.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.dr.iptv.msg.req.recommend.LocalSectRequest;
import com.dr.iptv.msg.res.LocalSectResponse;

import mvp.base.BaseViewDelegate;
import exception.ApiException;

public class RecommendLocalSectPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<LocalSectResponse>> {
	private final LocalSectRequest request = new LocalSectRequest();

	public RecommendLocalSectPresenter(ApiRepository repository) {
		super(repository);
	}

	public void notifyFailed(String tip) {
		if (view != null) {
			view.onFailed(tip);
		}
	}

	public void notifySuccess(LocalSectResponse data) {
		if (view != null) {
			view.onSuccess(data);
		}
	}

	private void handleResponse(LocalSectResponse response) throws Exception {
		notifySuccess(response);
	}

	private void handleError(ApiException err) throws Exception {
		notifyFailed(err.getErrorMessage());
	}

	private void sendRequest() {
		addDisposable(subscribe(repository.getLocalSect(request), applySchedulers(true),
			this::handleResponse, this::handleError));
	}

	public void loadLocalSects() {
		// The IP is read before refresh is called, so the request carries whatever value the
		// repository held before the refresh ran.
		request.setIp(AppManager.getInstance().getRepository().getIp());
		AppManager.getInstance().getRepository().refresh();
		sendRequest();
	}

	/**
	 * Returns the live request, so callers can set further fields before calling loadLocalSects.
	 */
	public LocalSectRequest getRequest() {
		return request;
	}
}
