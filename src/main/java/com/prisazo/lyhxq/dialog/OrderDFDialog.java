/*
 * Polls the state of one order until it shows as paid. setupView starts the first query; each
 * unpaid or failed answer posts a message delayed by 2000 ms, and the handler runs a new query
 * when that message is dispatched. Status 1 shows the success text, hides the progress bar, stops
 * the polling, notifies the callback and posts auth 2. Cancel posts auth 1 and dismisses, and
 * onDestroy stops the handler and the presenter. setOrderId must be called before the dialog is
 * shown, since the first query uses it.
 */
package com.prisazo.lyhxq.dialog;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prisazo.commonbusiness.dialog.base.BaseFragmentDialog;
import com.prisazo.commonbusiness.dialog.base.DialogViewFinder;
import com.prisazo.commonbusiness.mvp.presenter.OrderStatePresenter;
import com.prisazo.commonbusiness.util.CommonUtils;
import com.prisazo.commonbusiness.util.RequestUtil;
import com.prisazo.lyhxq.R;
import com.dr.iptv.msg.res.tp.UserOrderGetResponse;

import callback.ActionCallback;
import mvp.base.BaseViewDelegate;

/**
 * 代付对话框
 */
public class OrderDFDialog extends BaseFragmentDialog implements View.OnClickListener {
    private ProgressBar progressBar;
    private TextView titleText;

    private String orderId;
    private OrderStatePresenter statePresenter;
    private ActionCallback callback;

    public OrderDFDialog(){
        setGravity(Gravity.CENTER);
    }

    /**
     * Bound to the looper of the thread that builds the dialog; dispatching any message, whatever
     * its what value, starts the next query.
     */
    Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void dispatchMessage(@NonNull Message msg) {
            super.dispatchMessage(msg);
            queryPayState();

        }
    };

    @Override
    public void setupView(DialogViewFinder viewFinder, BaseFragmentDialog dialog) {
        viewFinder.findView(R.id.btn_cancel).setOnClickListener(this);
        progressBar = (ProgressBar)viewFinder.findView(R.id.progress_bar);
        titleText = (TextView)viewFinder.findView(R.id.text_view_title);
        // The title tells the user the payment result is being checked and, if they are sure they
        // paid, to try restarting the app.
        titleText.setText("正在查询支付结果,如确定支付完成,可尝试重启应用");
        queryPayState();
    }

    @Override
    public void onClick(View v) {
        if (CommonUtils.isDoubleClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.btn_cancel) {
            // Cancelling posts auth 1, while a paid order posts auth 2 in onPaySuccess.
            RequestUtil.getInstance().postAuth(1);
            dismiss();
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_order_df;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes pending retries and drops the handler and presenter, so polling stops with the
        // dialog.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (statePresenter != null) {
            statePresenter.destroy();
            statePresenter = null;
        }
        callback = null;
    }

    private void queryPayState() {
        // A new presenter is built for every poll and stored, so onDestroy destroys the most
        // recent one.
        statePresenter = new OrderStatePresenter(new BaseViewDelegate<UserOrderGetResponse>() {
            @Override
            public void onSuccess(UserOrderGetResponse response) {
                // Only a successful response with status 1 ends the polling; any other answer or a
                // failure retries after 2000 ms, with no limit on the number of retries.
                if (response != null && response.isSuccess() && response.getStatus() == 1) {
                    onPaySuccess();
                } else {
                    //重新订单处理流程
                    handler.sendEmptyMessageDelayed(1,2000);
                }
            }

            @Override
            public void onFailed(String msg) {
                //重新订单处理流程
                handler.sendEmptyMessageDelayed(1,2000);
            }
        });
        statePresenter.load(orderId);
    }

    private void onPaySuccess() {
        titleText.setText("代付成功");
        progressBar.setVisibility(View.GONE);
        handler.removeCallbacksAndMessages(null);

        // The callback receives (null, null, 0) as the paid signal.
        if (callback != null) {
            callback.onAction(null, null, 0);
        }
        RequestUtil.getInstance().postAuth(2);
    }

    public void setCallback(ActionCallback callback) {
        this.callback = callback;
    }


    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
