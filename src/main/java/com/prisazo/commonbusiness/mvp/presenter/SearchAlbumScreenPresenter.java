/*
 * Pages through albums filtered by sect, order, free flag and resource type, and tracks whether
 * more pages remain. search sets the filters, resets the reused request to page 1 and sends it.
 * Each response sets hasMore before the view is told, and loadMore requests the next page only
 * while hasMore is true. Errors only forward the message, so the page counter stays where loadMore
 * put it.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import android.text.TextUtils;

import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.prisazo.libweb.util.LogUtil;
import com.dr.iptv.msg.req.AlbumScreenRequest;
import com.dr.iptv.msg.res.tag.AlbumListPBResponse;
import com.dr.iptv.msg.vo.AlbumVo;
import com.dr.iptv.util.PageBean;

import mvp.base.BaseViewDelegate;
import exception.ApiException;

public class SearchAlbumScreenPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<AlbumListPBResponse>> {
	private String tag = "SearchAlbumScreenPresenter";
	private boolean hasMore;
	private final AlbumScreenRequest request = new AlbumScreenRequest();

	public SearchAlbumScreenPresenter(ApiRepository repository) {
		super(repository);
	}

	public void search(String sect, String orderby, int free, int resType, int pageSize) {
		request.setSect(sect);
		request.setPageSize(pageSize);
		request.setResType(resType);
		// An empty or null order keeps whatever order the previous search set, because the field
		// is not cleared.
		if (!TextUtils.isEmpty(orderby)) {
			request.setOrderby(orderby);
		}

		request.setCur(1);
		request.setFree(free);
		sendRequest();
	}

	/**
	 * Before any response hasMore is false, so loadMore does nothing until a search succeeds.
	 */
	public void loadMore() {
		if (!getHasMore()) {
			return;
		}
		request.setCur(request.getCur() + 1);
		sendRequest();
	}

	public AlbumScreenRequest getRequest() {
		return request;
	}

	public boolean getHasMore() {
		// Logs the flag every time it is queried.
		LogUtil.info(tag, "isHasMoreData: " + hasMore);
		return hasMore;
	}

	/**
	 * Returns true when the current page is below the total page count. For example, page 3 of 4
	 * gives true and page 4 of 4 gives false, and a null response or null page bean gives false.
	 */
	private boolean checkHasMore(AlbumListPBResponse albumListResponse) {
		boolean result = false;
		if (albumListResponse != null) {
			PageBean<AlbumVo> pb = albumListResponse.getPb();
			if (pb != null) {
				if (pb.getCur() < pb.getTotalPage()) {
					result = true;
				}
			}
		}
		return result;
	}

	public void notifyFailed(String tip) {
		if (view != null) {
			view.onFailed(tip);
		}
	}

	public void notifySuccess(AlbumListPBResponse data) {
		// The flag is set even when no view is attached, so the paging state stays current without
		// a view.
		hasMore = checkHasMore(data);
		if (view != null) {
			view.onSuccess(data);
		}
	}

	private void handleResponse(AlbumListPBResponse response) throws Exception {
		notifySuccess(response);
	}

	private void handleError(ApiException err) throws Exception {
		notifyFailed(err.getErrorMessage());
	}

	private void sendRequest() {
		addDisposable(subscribe(repository.getAlbumScreen(request), applySchedulers(true),
			this::handleResponse, this::handleError));
	}
}
