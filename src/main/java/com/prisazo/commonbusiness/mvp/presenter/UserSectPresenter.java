/*
 * Loads the user's sect list and hands the response to the view delegate, or the ApiException's
 * message to onFailed. loadSects sends the same request object every time, with no fields set
 * here.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BasePresenter;
import com.dr.iptv.msg.req.GetUserSectListRequest;
import com.dr.iptv.msg.res.GetSectListResponse;

import exception.ApiException;

import mvp.base.BaseViewDelegate;

public class UserSectPresenter extends BasePresenter<ApiRepository, BaseViewDelegate<GetSectListResponse>> {
    private final GetUserSectListRequest request = new GetUserSectListRequest();
    private String tag = "SectUserPresenter";

    public void notifyFailed(String msg) {
        if (view != null) {
            view.onFailed(msg);
        }
    }

    public void notifySuccess(GetSectListResponse response) {
        if (view != null) {
            view.onDataLoaded(response);
        }
    }

    public UserSectPresenter(ApiRepository model, BaseViewDelegate<GetSectListResponse> view) {
        super(model, view);
    }

    /**
     * With this constructor no delegate is passed in, so results are dropped unless a view is
     * attached later.
     */
    public UserSectPresenter(ApiRepository model) {
        super(model);
    }


    private void handleSuccess(GetSectListResponse response) throws Exception {
        notifySuccess(response);
    }

    /**
     * Same effect as notifyFailed, checking the view before forwarding the message.
     */
    private void handleError(ApiException e) throws Exception {
        if (null != this.view) {
            this.view.onFailed(e.getErrorMsg());
        }
    }

    /**
     * Each call adds a new subscription; earlier ones are left running.
     */
    public void loadSects() {
        addDisposable(subscribe(model.getUserSectList(request), applySchedulers(true), this::handleSuccess, this::handleError));
    }
}
