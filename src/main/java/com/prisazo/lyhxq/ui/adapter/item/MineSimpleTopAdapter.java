/*
 * Supplies the single header cell of the simplified mine page. It shows a login prompt when the
 * client is signed out, and an avatar, a name and an id line when signed in. onBindViewHolder
 * rereads AppManager's client and SessionHolder on every bind, then attaches handlers that send
 * prompt and avatar taps to the login flow. update forces that rebind.
 */
package com.prisazo.lyhxq.ui.adapter.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.util.ImageLoader;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.util.OpenActivityUtil;

import app.common.UserInfo;
import data.store.SessionHolder;

public class MineSimpleTopAdapter
        extends DelegateAdapter.Adapter<DRViewHolder> {
    private static final String TAG = "MineTopAdapter";

    @NonNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_simple_mine_header, parent, false);
        return new DRViewHolder(itemView);
    }

    /**
     * Always asks for login, since the prompt view is only visible while signed out.
     */
    private static void onNoLoginClick(Context context, View view) {
        OpenActivityUtil navigator = new OpenActivityUtil(context);
        navigator.ensureLoginInfo(false);
    }

    /**
     * The avatar is tappable in both states, so login is requested only when the client is signed
     * out. A tap while signed in does nothing.
     */
    private static void openLoginIfNeeded(Context context, View view) {
        if (!AppManager.getInstance().getClient().isLoggedIn()) {
            OpenActivityUtil navigator = new OpenActivityUtil(context);
            navigator.ensureLoginInfo(false);
        }
    }

    private void updateHeader(DRViewHolder holder) {
        // Visibility here follows AppManager's client, while the text branch below follows
        // SessionHolder's login state. Both are read on each bind.
        holder.getView(R.id.no_login_simple).setVisibility(AppManager.getInstance().getClient().isLoggedIn() ? View.GONE : View.VISIBLE);
        ImageView ivPhoto = holder.getView(R.id.simple_title_header_icon);
        TextView tvNick = holder.getView(R.id.login_simple_text);
        TextView tvUserId = holder.getView(R.id.login_simple_subText);
        Context context = holder.itemView.getContext();
        tvNick.setVisibility(AppManager.getInstance().getClient().isLoggedIn() ? View.VISIBLE : View.GONE);
        tvUserId.setVisibility(AppManager.getInstance().getClient().isLoggedIn() ? View.VISIBLE : View.GONE);
        // When SessionHolder reports signed out, only the name is cleared. The avatar and id text
        // keep their current content.
        if (!SessionHolder.getInstance().isLoggedIn()) {
            tvNick.setText("");
        } else {
            UserInfo profile = AppManager.getInstance().getClient();
            // The value from getNickname is loaded as a circular image with ic_user as the
            // placeholder. An empty value leaves the image unchanged.
            String headimgurl = profile.getNickname();
            if (!TextUtils.isEmpty(headimgurl)) {
                ImageLoader.loadCircleImage(headimgurl, ivPhoto, R.drawable.ic_user);
            }
            String nickname = profile.getOpenId();
            // An empty value falls back to the default_user_name string.
            tvNick.setText(TextUtils.isEmpty(nickname) ? context.getString(R.string.default_user_name) : nickname);
            long userId = AppManager.getInstance().getClient().getPoints();
            // For example, points of 0 or below show the phone text, while 1234 shows "1234".
            tvUserId.setText(userId <= 0 ? profile.getPhone() : "" + userId);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull DRViewHolder holder, int position) {
        updateHeader(holder);
        final Context context = holder.itemView.getContext();
        holder.getView(R.id.no_login_simple).setOnClickListener((v) -> onNoLoginClick(context, v));
        holder.getView(R.id.simple_title_header_icon).setOnClickListener((v) -> openLoginIfNeeded(context, v));
    }


    @Override
    public int getItemCount() {
        // Always exactly one header cell, placed by a SingleLayoutHelper.
        return 1;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    public void update() {
        // Rebinds the header so it reads the current client and session state again.
        this.notifyDataSetChanged();
    }
}
