/*
 * Asks the server to merge user resource data for the current user. merge() fills the shared
 * request from AppManager's UserInfo and DeviceInfo, then fetchMerge subscribes through the
 * ApiRepository. The UserResMergeResponse or the ApiException's message goes to the view when one
 * is set. The values are read fresh on every call, so a change of user between calls is reflected.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.manager.AppManager;
import com.dr.iptv.msg.req.UserResMergeRequest;
import com.dr.iptv.msg.res.UserResMergeResponse;

import app.common.DeviceInfo;
import app.common.UserInfo;

import mvp.base.BaseViewDelegate;

import exception.ApiException;

import io.reactivex.functions.Consumer;

/**
 * 合并用户资源数据的 Presenter
 */
public class MergeUserDataPresenter extends BasePresenter<ApiRepository, BaseViewDelegate> {

    /**
     * The four fields set in merge() are overwritten by every call.
     */
    private final UserResMergeRequest request = new UserResMergeRequest();

    public MergeUserDataPresenter(ApiRepository model) {
        super(model);
    }

    public void merge() {
        UserInfo userInfo = AppManager.getInstance().getClient();
        DeviceInfo deviceInfo = AppManager.getInstance().getRepository();

        // 设置基础参数
        request.setUserId(userInfo.getUserId());
        request.setProject(deviceInfo.getAppCode());
        // The member id is the user's phone number, and the node code comes from DeviceInfo's
        // product code value.
        request.setMemberId(userInfo.getPhone());
        request.setNodeCode(deviceInfo.getProductCodeValue());

        // Sent only after all four fields are set, since fetchMerge reads the request as it
        // stands.
        fetchMerge();
    }


    public void notifyFailure(String msg) {
        if (view != null) {
            view.onFailed(msg);
        }
    }

    /**
     * A response arriving while view is null is dropped.
     */
    public void deliverResponse(UserResMergeResponse res) {
        if (view != null) {
            view.onDataLoaded(res);
        }
    }

    /**
     * Runs with loading(true); the disposable is tracked by addDisposable.
     */
    private void fetchMerge() {
        addDisposable(subscribe(
                model.mergeUserRes(request)
                , loading(true)
                , new Consumer<UserResMergeResponse>() {
                    @Override
                    public void accept(UserResMergeResponse res) throws Exception {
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
}
