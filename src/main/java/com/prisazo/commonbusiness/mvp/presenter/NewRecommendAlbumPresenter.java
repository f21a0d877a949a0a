/*
 * Fetches the recommended-album floor and passes the FloorResponse to the view. load() sends the
 * shared request through the ApiRepository's getRecommendAlbumFloor. Nothing in this class fills
 * that request; getRequest() hands out the same object and is the only way shown to change what
 * load() sends.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.newdata.bean.FloorResponse;
import com.dr.iptv.msg.req.RecommendAlbumRequest;

import mvp.base.BaseViewDelegate;

import exception.ApiException;

import io.reactivex.functions.Consumer;

/**
 * 获取推荐专辑数据的 Presenter（新接口）
 */
public class NewRecommendAlbumPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<FloorResponse>> {

    /**
     * One request for the presenter's life; any field set through getRequest() stays for later
     * loads.
     */
    private final RecommendAlbumRequest request = new RecommendAlbumRequest();

    public NewRecommendAlbumPresenter(ApiRepository model) {
        super(model);
    }

    public void notifyFailure(String msg) {
        if (view != null) {
            view.onFailed(msg);
        }
    }

    public void deliverResponse(FloorResponse res) {
        view.onDataLoaded(res);
    }

    /**
     * Runs with loading(true), and the disposable is tracked through addDisposable.
     */
    private void fetchAlbums() {
        addDisposable(subscribe(
                model.getRecommendAlbumFloor(request)
                , loading(true)
                , new Consumer<FloorResponse>() {
                    @Override
                    public void accept(FloorResponse res) throws Exception {
                        deliverResponse(res);
                    }
                }
                    , new Consumer<ApiException>() {
                        @Override
                        public void accept(ApiException res) throws Exception {
                            notifyFailure(res.getErrorMsg());
                        }
                    }
        ));
    }

    public void load() {
        fetchAlbums();
    }

    /**
     * Returns the live request rather than a copy.
     */
    public RecommendAlbumRequest getRequest() {
        return request;
    }
}
