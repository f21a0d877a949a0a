/*
 * Runs a keyword album search with paging and tracks whether more pages remain. search resets the
 * reused request to page 1 and sends it. Each response updates hasMore before reaching the view,
 * and loadMore sends the next page only while hasMore is true. On an error, handleError moves the
 * page back so the shared page counter matches the last page that loaded.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.dr.iptv.msg.req.album.AlbumListRequest;
import com.dr.iptv.msg.res.tag.AlbumListPBResponse;
import com.dr.iptv.msg.vo.AlbumVo;
import com.dr.iptv.util.PageBean;

import mvp.base.BaseViewDelegate;
import exception.ApiException;

public class SearchAlbumPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<AlbumListPBResponse>> {
	/**
	 * Stays false until a response arrives, so loadMore does nothing before the first successful
	 * search.
	 */
	private boolean hasMore;
	private final AlbumListRequest request = new AlbumListRequest();

	public SearchAlbumPresenter(ApiRepository repository) {
		super(repository);
	}

	public void search(String[] sect, String keyword) {
		request.setKeyword(keyword);
		request.setSect(sect);
		request.setCur(1);
		sendRequest();
	}

	public void loadMore() {
		if (!getHasMore()) {
			return;
		}
		// Advances the page before sending; if the request fails the page is moved back, so a
		// later loadMore retries that page.
		request.setCur(request.getCur() + 1);
		sendRequest();
	}

	public AlbumListRequest getRequest() {
		return request;
	}

	public boolean getHasMore() {
		return hasMore;
	}

	/**
	 * More pages exist when the current page is below the total. For example, page 2 of 5 gives
	 * true and page 5 of 5 gives false, and a null response or null page bean gives false.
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
		// hasMore is updated before the view is called, so the view can query getHasMore inside
		// onSuccess.
		hasMore = checkHasMore(data);
		view.onSuccess(data);
	}

	private void handleResponse(AlbumListPBResponse response) throws Exception {
		notifySuccess(response);
	}

	private void handleError(ApiException err) throws Exception {
		// This check keeps the page at 1 or above, so a failed first-page search leaves it at 1.
		if (request.getCur() > 1) {
			request.setCur(request.getCur() - 1);
		}
		notifyFailed(err.getErrorMessage());
	}

	private void sendRequest() {
		addDisposable(subscribe(repository.getAlbumList(request), applySchedulers(true),
			this::handleResponse, this::handleError));
	}
}
