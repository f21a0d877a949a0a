/*
 * Requests a play URL for a resource, attaching a digest of the app's signing signature, and
 * reports the response to a view delegate. loadPlayUrl fills a reused request with the code, the
 * mask and a SHA-1 hex string, then sendRequest subscribes to getPlayUrl. notifySuccess passes a
 * response on only when it reports success and carries play data. Anything else, and any error,
 * ends in notifyFailed.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import android.content.pm.Signature;

import com.prisazo.commonbusiness.R;
import com.prisazo.commonbusiness.base.BaseApp;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import exception.ApiException;
import com.prisazo.commonbusiness.util.SignatureFetcher;
import com.dr.iptv.msg.req.play.GetPlayUrlRequest;
import com.dr.iptv.msg.res.play.GetPlayUrlResponse;

import mvp.base.BaseViewDelegate;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

public class PlayUrlPresenter extends BasePresenter<ApiRepository, BaseViewDelegate> {

    private final GetPlayUrlRequest request;
    /**
     * Seven fixed media codes that pickMediaCode draws from.
     */
    String[] mediaCodes = {"11009040000063", "11009040000064", "11009040000065", "11009040000066",
            "11009040000067", "11009040000068",
            "11009040000069"};

    public PlayUrlPresenter(ApiRepository model) {
        super(model);
        request = new GetPlayUrlRequest();
    }

    private String pickMediaCode() {
        // nextInt(length) gives an index from 0 up to length minus one, and that entry is
        // returned.
        Random random = new Random();
        int i = random.nextInt(mediaCodes.length);
        if (i > mediaCodes.length)
            return mediaCodes[0];
        else
            return mediaCodes[i];
    }

    public void loadPlayUrl(String resCode, int mask) {
        request.setResCode(resCode);
        request.setMask(mask);
        try {
            Signature[] signatures = SignatureFetcher.getSignatures();
            // When no signatures come back, setSign is skipped and the request keeps whatever sign
            // it already holds.
            if (signatures != null) {
                // Only the first signature is hashed. The SHA-1 digest bytes are turned into a
                // string by SignatureFetcher.bytesToUpperHex.
                MessageDigest md = MessageDigest.getInstance("SHA1");
                md.update(signatures[0].toByteArray());
                String signature = SignatureFetcher.bytesToUpperHex(md.digest());
                request.setSign(signature);
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        sendRequest();
    }

    public void notifySuccess(GetPlayUrlResponse response) {
        // A response that is null, not successful, or has no play data is reported as a failure,
        // using the get_play_url_failed string resource.
        if (response != null && response.isSuccess() && response.getPlayres() != null) {
            BaseViewDelegate viewDelegate = view;
            if (viewDelegate != null) {
                viewDelegate.onSuccess(response);
            }
        } else {
            notifyFailed(BaseApp.instance.getString(R.string.get_play_url_failed));
        }
    }

    public void notifyFailed(String reason) {
        BaseViewDelegate viewDelegate = view;
        if (viewDelegate != null) {
            viewDelegate.onFailed(reason);
        }
    }

    private void onResponse(GetPlayUrlResponse response) throws Exception {
        notifySuccess(response);
    }


    private void onError(ApiException e) throws Exception {
        notifyFailed(e.getErrorMessage());
    }


    private void sendRequest() {
        addDisposable(subscribeInternal(model.getPlayUrl(request),newRequest(true),
                //callback
                rsp -> onResponse(rsp),
                //error
                e -> onError(e)));
    }


}
