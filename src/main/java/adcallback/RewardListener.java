package adcallback;

/**
 * Events of a reward video, each tagged with the ad network's name.
 */
public interface RewardListener {
    void onAdShow(String ad);

    void onAdClose(String ad);

    void onReward(String ad, boolean rewardVerify, int rewardAmount, String rewardName);
}
