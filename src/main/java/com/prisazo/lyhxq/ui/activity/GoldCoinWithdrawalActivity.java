package com.prisazo.lyhxq.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.prisazo.commonbusiness.base.BaseActivity;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.ExchangeCoinListPresenter;
import com.prisazo.commonbusiness.mvp.presenter.ExchangeTaskPresenter;
import com.prisazo.lyhxq.databinding.ActGoldWithdrawalBinding;
import com.prisazo.lyhxq.manager.ToastHelper;
import com.dr.iptv.msg.res.CoinDetailResponse;
import com.dr.iptv.msg.res.CoinExchangeDetailResponse;
import com.dr.iptv.msg.vo.WithdrawalVo;

import java.util.List;

import mvp.base.BaseViewDelegate;

/**
 * 金币提现: the balance of extra "value", the four exchange options of act/coin/task/exchange
 * detail for the coin activity "ott_coin", and exchanging one of them.
 */
public class GoldCoinWithdrawalActivity extends BaseActivity {

    private ActGoldWithdrawalBinding withdrawalBinding;
    private ExchangeTaskPresenter exchangePresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        withdrawalBinding = ActGoldWithdrawalBinding.inflate(getLayoutInflater());
        setContentView(withdrawalBinding.getRoot());
        withdrawalBinding.headerView.setText("金币提现");
        withdrawalBinding.headerView.setLeftClickListener(this::back);
        withdrawalBinding.showWithdrawalGold.setText(getIntent().getStringExtra("value"));

        ExchangeCoinListPresenter listPresenter = new ExchangeCoinListPresenter(new ApiRepository(), new BaseViewDelegate<CoinExchangeDetailResponse>() {
            @Override
            public void onSuccess(CoinExchangeDetailResponse response) {
                showOptions(response.getCoinList());
            }

            @Override
            public void onFailed(String errorMessage) {
                ToastHelper.showToast(errorMessage);
            }
        });
        listPresenter.loadCoinList("ott_coin");
    }

    private void showOptions(List<WithdrawalVo> options) {
        TextView[] titles = {withdrawalBinding.goldShowWithdrawalOneText, withdrawalBinding.goldShowWithdrawalTwoText,
                withdrawalBinding.goldShowWithdrawalThreeText, withdrawalBinding.goldShowWithdrawalFourText};
        TextView[] golds = {withdrawalBinding.goldShowWithdrawalOneGold, withdrawalBinding.goldShowWithdrawalTwoGold,
                withdrawalBinding.goldShowWithdrawalThreeGold, withdrawalBinding.goldShowWithdrawalFourGold};
        for (int i = 0; i < titles.length && options != null && i < options.size(); i++) {
            WithdrawalVo vo = options.get(i);
            titles[i].setText(vo.getTitle());
            golds[i].setText(String.valueOf(vo.getCoin()));
            golds[i].setOnClickListener(v -> exchange(vo.getCoin()));
            titles[i].setOnClickListener(v -> exchange(vo.getCoin()));
        }
    }

    private void exchange(int coins) {
        if (exchangePresenter == null) {
            exchangePresenter = new ExchangeTaskPresenter(new ApiRepository(), new BaseViewDelegate<CoinDetailResponse>() {
                @Override
                public void onSuccess(CoinDetailResponse response) {
                    // Read as the coin task page reads its answers: the server's message and the
                    // balance it reports.
                    ToastHelper.showToast(response.getRetMsg());
                    withdrawalBinding.showWithdrawalGold.setText(String.valueOf(response.getCoins()));
                }

                @Override
                public void onFailed(String errorMessage) {
                    ToastHelper.showToast(errorMessage);
                }
            });
        }
        exchangePresenter.exchangeCoins(coins);
    }
}
