/*
 * Builds a recommendation query from up to three sect codes and delivers the result or the error
 * message to the attached view. requestSectAlbums joins the codes into the reused request and
 * hands it to the repository. The response then goes through handleResponse to notifySuccess, and
 * a failure goes through handleError to notifyFailed. Both notify methods do nothing when no view
 * is attached.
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

public class RecSectAlbumSystemPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<RecommendSystemResponse>> {
	/**
	 * One request object is reused by every call, so each call overwrites the sect value left by
	 * the previous one.
	 */
	private final RecommendSystemRequest request = new RecommendSystemRequest();

	public RecSectAlbumSystemPresenter(ApiRepository repository) {
		super(repository);
	}

	public void requestSectAlbums(List<SectVo> sects) {
		// join the codes of at most the first three sects
		StringBuilder stringBuilder = new StringBuilder();
		// For example, codes "a", "b", "c" and "d" give "a,b,c", and an empty list gives an empty
		// string, which is still sent.
		for (int i = 0; i < Math.min(3, sects.size()); i++) {
			if (i > 0) {
				stringBuilder.append(",");
			}
			stringBuilder.append(sects.get(i).getCode());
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
