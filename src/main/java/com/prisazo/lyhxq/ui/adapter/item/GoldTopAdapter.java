/*
 * Renders the always-present header card of the coin page. While the client is logged in, it shows
 * the stored coin balance and hides the login prompt view; otherwise the balance is made invisible
 * and the prompt is shown. Clicking the withdraw view opens the withdrawal screen with the balance
 * and sends a report. Clicking the prompt forwards its text to the callback, and clicking the
 * title tip shows a rules popup. setCoins only stores the value without rebinding, so a new
 * balance appears on the next bind.
 */
package com.prisazo.lyhxq.ui.adapter.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.dialog.FreeTimeRuleDialog;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.cyralin.libpm.manager.StatisticsReport;
import com.lxj.xpopup.XPopup;

import callback.ActionCallback;

public class GoldTopAdapter extends DelegateAdapter.Adapter<DRViewHolder> {
    private static final String TAG = "GoldTopAdapter";
    private ActionCallback<String> callback;
    private int coins;
    /**
     * Built lazily on the first tip click and reused by later clicks on this adapter.
     */
    FreeTimeRuleDialog ruleDialog;

    public GoldTopAdapter(ActionCallback<String> callback) {
        this.callback = callback;
    }

    @Override
    public void onBindViewHolder(@NonNull DRViewHolder holder, int position) {
        Context mContext = holder.itemView.getContext();
        // The handler reads the coins field when clicked, so it sends the latest stored value even
        // without a rebind.
        holder.getView(R.id.go_cash_now).setOnClickListener(v -> onCashClick(mContext, v));

        TextView coinView = holder.getView(R.id.gold_detail_money);
        if (coinView != null) {
            coinView.setText("" + coins);
            // INVISIBLE keeps the balance's space in the layout when logged out, unlike the prompt
            // view, which uses GONE.
            coinView.setVisibility(AppManager.getInstance().getClient().isLogin() ? View.VISIBLE : View.INVISIBLE);
        }
        TextView vxView = holder.getView(R.id.gold_detail_vx);
        if (vxView != null) {
            vxView.setVisibility(AppManager.getInstance().getClient().isLogin() ? View.GONE : View.VISIBLE);
            vxView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onAction(v, vxView.getText().toString(), 0);
                }
            });
        }
        holder.getView(R.id.gold_detail_title_tip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ruleDialog==null){
                    ruleDialog=new FreeTimeRuleDialog(mContext,true);
                }
                new XPopup.Builder(mContext)
                        .dismissOnTouchOutside(true)
                        .S(true)
                        .asCustom(ruleDialog)
                        .show();
            }
        });
        // Sent on every bind, so each rebind reports again under the same code that the withdraw
        // click uses.
        StatisticsReport.getInstance().reportByCodeAndType("CoinTasks_GetCash", "去提现", null);
    }

    private void onCashClick(Context context, View v) {
        OpenActivityUtil openActivityUtil = new OpenActivityUtil(context);
        // The balance goes as a decimal string, e.g. 120 becomes "120".
        openActivityUtil.openGoldCoinWithdrawal(coins + "");
        StatisticsReport.getInstance().reportSimpleWithType("CoinTasks_GetCash", "去提现", null);
    }

    @Override
    @NonNull
    public DRViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_gold_header, parent, false);
        return new DRViewHolder(view);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @Override
    public int getItemCount() {
        // Always exactly one header card, whether or not coins were set.
        return 1;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }
}
