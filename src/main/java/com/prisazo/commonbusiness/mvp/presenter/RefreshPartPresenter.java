/*
 * Refreshes one page part, optionally limited to a province or an area, and hands the resulting
 * floor data to the view. refreshPartWithArea checks the part id, then normalises the region and
 * the two counts on the reused request. It subscribes with notifySuccess as the direct success
 * handler. refreshPart makes the same call with no region.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import android.text.TextUtils;

import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.prisazo.commonbusiness.newdata.bean.FloorResponse;
import com.dr.iptv.msg.req.page.RefreshPartRequest;

import mvp.base.BaseViewDelegate;
import exception.ApiException;

public class RefreshPartPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<FloorResponse>> {
	private final RefreshPartRequest request = new RefreshPartRequest();

	public RefreshPartPresenter(ApiRepository repository) {
		super(repository);
	}

	public void notifyFailed(String tip) {
		if (view != null) {
			view.onFailed(tip);
		}
	}

	public void notifySuccess(FloorResponse data) {
		if (view != null) {
			view.onSuccess(data);
		}
	}

	private void handleError(ApiException err) throws Exception {
		notifyFailed(err.getErrorMessage());
	}

	public void refreshPartWithArea(String partId, int times, int dataNum, String provinceCode, String areaCode) {
		// An empty or null part id ends the call with no request and no view callback.
		if (TextUtils.isEmpty(partId)) {
			return;
		}
		request.setPartId(partId);

		// Province takes priority: when both codes are given, only the province is sent and the
		// area is cleared. When neither is given, both are cleared so no value lingers from the
		// last call.
		if (!TextUtils.isEmpty(provinceCode)) {
			request.setArea(null);
			request.setProvince(provinceCode);
		} else if (!TextUtils.isEmpty(areaCode)) {
			request.setArea(areaCode);
			request.setProvince(null);
		} else {
			request.setArea(null);
			request.setProvince(null);
		}

		// A count that is zero or negative falls back to 1; for example, times 0 gives 1 and
		// dataNum -3 gives 1.
		if (times > 0) {
			request.setTimes(times);
		} else {
			request.setTimes(1);
		}

		if (dataNum > 0) {
			request.setDataNum(dataNum);
		} else {
			request.setDataNum(1);
		}

		addDisposable(subscribe(repository.refreshPart(request), applySchedulers(true),
			this::notifySuccess, this::handleError));
	}

	public void refreshPart(String partId, int times, int dataNum) {
		refreshPartWithArea(partId, times, dataNum, null, null);
	}
}
