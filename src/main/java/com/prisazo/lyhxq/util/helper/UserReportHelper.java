/*
 * A process-wide singleton that submits user reports through a UserReportPresenter and shows the
 * outcome as a toast. report drops the call silently when the top activity's login check fails or
 * the data is empty. It builds the presenter on the first call that gets past those checks and
 * reuses it afterwards, so the same delegate handles every later response. filePath and type are
 * passed through unchanged.
 */
package com.prisazo.lyhxq.util.helper;

import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.UserReportPresenter;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.manager.ToastHelper;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.dr.iptv.msg.res.base.BaseResponse;
import mvp.base.BaseViewDelegate;

public class UserReportHelper {

    /**
     * Holder idiom: the instance is created on the first getInstance call, and JVM class
     * initialisation guarantees it is built once.
     */
    private static final class InstanceHolder {
        static final UserReportHelper instance = new UserReportHelper();
    }

    public static UserReportHelper getInstance() {
        return InstanceHolder.instance;
    }

    private UserReportHelper() {

    }

    /**
     * Null until the first accepted report, then kept for the life of the singleton.
     */
    private UserReportPresenter presenter;

    public void report(String data, String filePath, int type) {
        //判断用户是否已经登录，未登录直接返回
        OpenActivityUtil openActivityUtil = new OpenActivityUtil(ActivityUtils.getTopActivity());
        if (!openActivityUtil.isLoggedIn()) {
            return;
        }
        //如果data为空直接返回
        if (TextUtils.isEmpty(data)) {
            return;
        }
        if (presenter == null) {
            //初始化
            presenter = new UserReportPresenter(new ApiRepository(), new BaseViewDelegate<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse response) {
                    if (response != null) {
                        // Prefers the server's text. An empty text falls back to the string
                        // resource, and a null response shows no toast at all.
                        if (TextUtils.isEmpty(response.getText())) {
                            ToastHelper.showToast(ActivityUtils.getTopActivity().getString(R.string.user_report_success));
                        } else {
                            ToastHelper.showToast(response.getText());
                        }
                    }
                }

                @Override
                public void onFailed(String msg) {
                    ToastHelper.showToast(msg);
                }
            });
        }
        presenter.reportContent(data, filePath,type);
    }


}
