package com.prisazo.lyhxq.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cj.sg.lib_ad.app.AppAdManager;
import com.dr.iptv.msg.vo.AlbumVo;
import com.lxj.xpopup.XPopup;
import com.prisazo.commonbusiness.base.BaseActivity;
import com.prisazo.lyhxq.databinding.ActFreeTimeBinding;
import com.prisazo.lyhxq.dialog.FreeTimeRuleDialog;
import com.prisazo.lyhxq.util.OpenActivityUtil;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import ad.callback.AdEventListener;

/**
 * 免费时长: free play time earned by watching a reward ad. The time left is kept in SPUtils
 * "timeLeftInMillis" together with the moment it was stored ("exitTimeMillis"); the players
 * subtract the time passed since. Rooted devices get no free time.
 */
public class FreeTimeActivity extends BaseActivity {

    /** One reward ad adds this much play time. */
    private static final long REWARD_MILLIS = 30 * 60 * 1000L;
    private static List<AlbumVo> recommendData = new ArrayList<>();

    private ActFreeTimeBinding freeTimeBinding;
    private CountDownTimer countDownTimer;

    /**
     * A su binary in one of the usual places, or a test-keys build, counts as rooted.
     */
    public static boolean isRooted() {
        String tags = android.os.Build.TAGS;
        if (tags != null && tags.contains("test-keys")) {
            return true;
        }
        String[] paths = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/app/Superuser.apk",
                "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su", "/su/bin/su"};
        for (String path : paths) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    /** The home channel's albums, shown under "猜你喜欢". */
    public static void setRecommendData(List<AlbumVo> data) {
        recommendData = data == null ? new ArrayList<>() : new ArrayList<>(data);
    }

    public static void setRecommendAlbums(List<AlbumVo> albums) {
        setRecommendData(albums);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        freeTimeBinding = ActFreeTimeBinding.inflate(getLayoutInflater());
        setContentView(freeTimeBinding.getRoot());
        freeTimeBinding.freeTimeTitleLy.setText("免费时长");
        freeTimeBinding.freeTimeTitleLy.setLeftClickListener(this::back);
        freeTimeBinding.freeTimeRule.setOnClickListener(this::onRuleClick);
        freeTimeBinding.gotoVip.setOnClickListener(v -> new OpenActivityUtil(this).openOrder(null, false));
        freeTimeBinding.togeTime.setOnClickListener(this::onGetTimeClick);
        freeTimeBinding.recycleTitleGuessTitle.setVisibility(recommendData.isEmpty() ? View.GONE : View.VISIBLE);
        startCountDown(timeLeft());
    }

    private static long timeLeft() {
        long exitTimeMillis = SPUtils.getInstance().getLong("exitTimeMillis", 0L);
        long timeLeftInMillis = SPUtils.getInstance().getLong("timeLeftInMillis", 0L);
        return Math.max(0, timeLeftInMillis - (System.currentTimeMillis() - exitTimeMillis));
    }

    private void onRuleClick(View view) {
        new XPopup.Builder(this).asCustom(new FreeTimeRuleDialog(this, false)).show();
    }

    private void onGetTimeClick(View view) {
        if (isRooted()) {
            ToastUtils.showShort("root环境下不支持广告时长看戏");
            return;
        }
        AppAdManager.getInstance().showAd(this, new AdEventListener() {
            @Override
            public void onAdShow(@NotNull String s) {
            }

            @Override
            public void onAdClick(@NotNull String s) {
            }

            @Override
            public void onAdResult(@NotNull String s, boolean isSuccess, int i, String s1) {
                if (isSuccess) {
                    long left = timeLeft() + REWARD_MILLIS;
                    SPUtils.getInstance().put("timeLeftInMillis", left);
                    SPUtils.getInstance().put("exitTimeMillis", System.currentTimeMillis());
                    startCountDown(left);
                } else {
                    ToastUtils.showShort("未观看完成，无法获得免费时长");
                }
            }
        }, "YOUR_AD_POSITION_ID");
    }

    private void startCountDown(long millis) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        showTime(millis);
        if (millis <= 0) {
            return;
        }
        countDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                showTime(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                showTime(0);
            }
        }.start();
    }

    private void showTime(long millis) {
        long seconds = millis / 1000;
        setDigits(freeTimeBinding.timeHour0, freeTimeBinding.timeHour1, seconds / 3600);
        setDigits(freeTimeBinding.timeMinute0, freeTimeBinding.timeMinute1, seconds / 60 % 60);
        setDigits(freeTimeBinding.timeSecond0, freeTimeBinding.timeSecond1, seconds % 60);
    }

    private static void setDigits(TextView tens, TextView ones, long value) {
        tens.setText(String.valueOf(value / 10 % 10));
        ones.setText(String.valueOf(value % 10));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
