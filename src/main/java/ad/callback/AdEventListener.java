package ad.callback;

import org.jetbrains.annotations.NotNull;

import adcallback.RewardListener;

public interface AdEventListener extends RewardListener {
    void onAdShow(@NotNull String ad);

    void onAdClick(@NotNull String ad);

    /**
     * Final outcome of an ad: whether it was shown, plus a percent and a type.
     */
    void onAdResult(@NotNull String ad, boolean hasShow, int percent, String type);

    /**
     * A reward is the ad's final outcome; a close carries no outcome of its own.
     */
    @Override
    default void onReward(String ad, boolean rewardVerify, int rewardAmount, String rewardName) {
        onAdResult(ad, rewardVerify, rewardAmount, rewardName);
    }

    @Override
    default void onAdClose(String ad) {
    }
}
