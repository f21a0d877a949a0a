package com.prisazo.lyhxq.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prisazo.commonbusiness.adapter.recycler.GeneralAdapter;
import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.commonbusiness.base.BaseActivity;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.PickUpMemberPresenter;
import com.prisazo.lyhxq.databinding.ActPickUpBinding;
import com.prisazo.lyhxq.manager.ToastHelper;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.dr.iptv.msg.vo.ExchangeUrlList;
import com.dr.iptv.msg.res.PickUpMemberResponse;

import java.util.List;

import mvp.base.BaseViewDelegate;

/**
 * 福利/领取会员: asks the welfare exchange with the signed-in user's login token and lists its
 * exchange links.
 */
public class PickUpMemberActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActPickUpBinding pickUpBinding = ActPickUpBinding.inflate(getLayoutInflater());
        setContentView(pickUpBinding.getRoot());
        pickUpBinding.headerView.setText("领取会员");
        pickUpBinding.headerView.setLeftClickListener(this::back);

        PickUpMemberPresenter presenter = new PickUpMemberPresenter(new ApiRepository());
        presenter.setView(new BaseViewDelegate<PickUpMemberResponse>() {
            @Override
            public void onSuccess(PickUpMemberResponse response) {
                if (!response.isSuccess()) {
                    ToastHelper.showToast(response.getText());
                    return;
                }
                // The exchange links, each opening its page.
                GeneralAdapter<ExchangeUrlList, DRViewHolder> links = new GeneralAdapter<ExchangeUrlList, DRViewHolder>(
                        PickUpMemberActivity.this, android.R.layout.simple_list_item_1) {
                    @Override
                    public void convert(DRViewHolder holder, ExchangeUrlList link, int position, List<Object> payloads) {
                        holder.setText(android.R.id.text1, link.getName());
                        holder.itemView.setOnClickListener(v -> new OpenActivityUtil(PickUpMemberActivity.this).openWebView(link.getUrl()));
                    }
                };
                pickUpBinding.pickUpRecyclerView.setLayoutManager(new LinearLayoutManager(PickUpMemberActivity.this));
                pickUpBinding.pickUpRecyclerView.setAdapter(links);
                links.setData(response.getExchangeUrlList());
            }

            @Override
            public void onFailed(String errorMessage) {
                ToastHelper.showToast(errorMessage);
            }
        });
        presenter.pickUp(AppManager.getInstance().getClient().getAccount().getAccessToken());
    }
}
