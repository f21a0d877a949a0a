/*
 * Fetches an artist's profile, either by artist code alone or by code plus user id, through one
 * shared request. The response or the error message reaches the view through reportSuccess and
 * reportFailure.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import android.text.TextUtils;

import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.dr.iptv.msg.req.res.ArtistInfoRequest;
import com.dr.iptv.msg.res.res.ArtistInfoResponse;

import exception.ApiException;
import mvp.base.BaseViewDelegate;

/**
 * 歌手信息
 */
public class ArtistInfoPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<ArtistInfoResponse>> {

    /**
     * Shared by both load methods. loadArtist sets only the code, so a uid set by an earlier
     * loadArtistForUser stays in the request.
     */
    private final ArtistInfoRequest request = new ArtistInfoRequest();

    public ArtistInfoPresenter(ApiRepository model) {
        super(model);
    }

    public void loadArtist(String artistCode) {
        if (TextUtils.isEmpty(artistCode)) {
            return;
        }
        request.setArtistCode(artistCode);
        fetchArtist();
    }

    public void loadArtistForUser(String artistCode, long uid) {
        // Sends when either value is present. An empty code with uid 7 is sent with the empty
        // code, and a code with uid 0 is sent with uid 0. Only an empty code together with a uid
        // of 0 or less returns without a request.
        if (!TextUtils.isEmpty(artistCode) || uid > 0) {
            request.setArtistCode(artistCode);
            request.setUid(uid);
            fetchArtist();
        }
    }

    public void reportFailure(String message) {
        if (view != null) {
            view.onFailed(message);
        }
    }

    public void reportSuccess(ArtistInfoResponse response) {
        if (view != null) {
            view.onSuccess(response);
        }
    }

    private void onResponse(ArtistInfoResponse response) throws Exception {
        reportSuccess(response);
    }

    private void onArtistError(ApiException exception) throws Exception {
        reportFailure(exception.getMessage());
    }

    private void fetchArtist() {
        addDisposable(subscribeInternal(model.getArtistInfo(request), newRequest(true),
                resp -> onResponse(resp),
                e -> onArtistError(e)
        ));
    }

    public ArtistInfoRequest getRequest() {
        return request;
    }

}
