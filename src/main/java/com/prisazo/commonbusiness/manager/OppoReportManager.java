/*
 * Sends typed report events through one presenter held by a lazily created singleton. reportEvent
 * builds the presenter on first use with a view that only logs success or failure, then reports at
 * once, or, when no OAID is stored yet, schedules the report for later through TaskExecutor.
 */
package com.prisazo.commonbusiness.manager;

import android.text.TextUtils;

import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.OppoReportPresenter;
import com.prisazo.commonbusiness.util.TaskExecutor;
import com.prisazo.core.utils.AppInfoUtils;
import com.prisazo.core.utils.LogUtil;
import com.dr.iptv.msg.res.base.BaseResponse;

import mvp.base.BaseViewDelegate;

public class OppoReportManager {


    /**
     * Volatile so that the double-checked creation below publishes a fully built instance to other
     * threads.
     */
    private static volatile OppoReportManager instance;

    public static OppoReportManager getInstance() {
        if (instance == null) {
            synchronized (OppoReportManager.class) {
                if (instance == null) {
                    instance = new OppoReportManager();
                }
            }
        }
        return instance;
    }

    private OppoReportPresenter presenter;

    private static final String TAG = "OppoReportManager";


    /**
     * 上报消息类型:0-默认状态
     * 1-启动报;2-AC激活(被动激活);
     * 7-支付成功;
     */
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_LAUNCH = 1;
    public static final int TYPE_ACTIVE = 2;
    public static final int TYPE_PAY = 7;

    /**
     * 上报
     *
     * @param type
     */
    public void reportEvent(int type) {
        // The presenter and its logging view are created only on the first report and reused
        // afterwards.
        if (presenter == null) {
            presenter = new OppoReportPresenter(new ApiRepository());
            presenter.setView(new BaseViewDelegate<BaseResponse>() {
                @Override
                public void onFailed(String message) {
                    LogUtil.info(TAG, "report fail: " + message + ", " + type);
                }

                @Override
                public void onSuccess(BaseResponse data) {
                    LogUtil.info(TAG, "report success " + type);
                }

            });
        }
        // An empty or missing stored OAID defers the report by 15 in TaskExecutor's delay unit
        // instead of sending it now.
        if (TextUtils.isEmpty(AppInfoUtils.getStoredOaid())) {
            // OAID 为空时延迟发送上报信息
            TaskExecutor.getInstance().scheduleTask(() -> sendReport(type), 15);
        } else {
            presenter.report(type);
        }
    }

    /**
     * Private, so getInstance is the only way to obtain the manager.
     */
    private OppoReportManager() {
    }


    /**
     * Runs after the delay and does not check the OAID again, so the report is sent even if it is
     * still empty.
     */
    private void sendReport(int type) {
        presenter.report(type);
    }
}
