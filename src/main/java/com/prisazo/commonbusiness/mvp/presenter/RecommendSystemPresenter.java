/*
 * Asks the repository for recommended albums using one album code, a count and up to three sect
 * codes, and reports the outcome to the view. requestSystemAlbums fills in all of these fields on
 * the reused request before subscribing. handleResponse and handleError then forward to
 * notifySuccess and notifyFailed, which skip the callback when no view is attached.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.dr.iptv.msg.req.RecommendSystemRequest;
import com.dr.iptv.msg.res.RecommendSystemResponse;
import com.dr.iptv.msg.vo.SectVo;

import mvp.base.BaseViewDelegate;
import exception.ApiException;

import java.util.List;

public class RecommendSystemPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<RecommendSystemResponse>> {
	private final RecommendSystemRequest request = new RecommendSystemRequest();

	public RecommendSystemPresenter(ApiRepository repository) {
		super(repository);
	}

	public void requestSystemAlbums(String sect, int pageNum, List<SectVo> sectVos) {
		// The pageNum argument is stored as the request's count, and the sect argument is stored
		// as its album code.
		request.setCount(pageNum);
		request.setAlbumCode(sect);
		// join the codes of at most the first three sects
		StringBuilder stringBuilder = new StringBuilder();
		// For example, three or more entries give "x,y,z" from the first three codes, and a single
		// entry gives its code alone with no comma.
		for (int i = 0; i < Math.min(3 ,sectVos.size()); i++) {
			if (i > 0) {
				stringBuilder.append(",");
			}
			stringBuilder.append(sectVos.get(i).getCode());
		}
		request.setSect(stringBuilder.toString());
		addDisposable(subscribe(repository.getRecommendSystem(request), applySchedulers(true),
			this::handleResponse, this::handleError));
	}

	public void notifyFailed(String tip) {
		if (view != null) {
			view.onFailed(tip);
		}
	}

	public void notifySuccess(RecommendSystemResponse data) {
		if (view != null) {
			view.onSuccess(data);
		}
	}

	private void handleResponse(RecommendSystemResponse response) throws Exception {
		notifySuccess(response);
	}

	private void handleError(ApiException err) throws Exception {
		notifyFailed(err.getErrorMessage());
	}
}
