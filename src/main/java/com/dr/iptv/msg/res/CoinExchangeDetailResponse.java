/*
 * Response for coin exchange details, holding a result code and message, the server time, a list
 * of Integer coins and a list of WithdrawalVo entries.
 */
package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.BaseResponse;
import com.dr.iptv.msg.vo.WithdrawalVo;

import java.util.List;

public class CoinExchangeDetailResponse extends BaseResponse {
    /**
     * result is a boxed Integer and both lists stay null until set, so callers must check for null
     * before unboxing or iterating; timeNow defaults to 0.
     */
    private Integer result;
    private String retMsg;
    private long timeNow;
    private List<Integer> coins;
    private List<WithdrawalVo> coinList;

    public List<WithdrawalVo> getCoinList() {
        return coinList;
    }

    public List<Integer> getCoins() {
        return coins;
    }

    public Integer getResult() {
        return result;
    }

    public String getRetMsg() {
        return retMsg;
    }

    public long getTimeNow() {
        return timeNow;
    }

    public void setCoinList(List<WithdrawalVo> coinList) {
        this.coinList = coinList;
    }

    public void setCoins(List<Integer> coins) {
        this.coins = coins;
    }

    public void setResult(Integer result) {
        this.result = result;
    }

    public void setRetMsg(String retMsg) {
        this.retMsg = retMsg;
    }

    public void setTimeNow(long timeNow) {
        this.timeNow = timeNow;
    }
}
