/*
 * Declares the contract an ad object exposes to its host: configuration setters, render, show and
 * hide, video playback and media queries, view binding for clicks and dislikes, lifecycle hooks,
 * tracking reports and result notifications. The interface holds no state and enforces no order of
 * calls, so how setters, rendering and showing interact is decided entirely by each
 * implementation.
 */
package ad.bridge;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.d0_2;
import com.bytedance.sdk.openadsdk.mediation.ad.l_2;
import com.bytedance.sdk.openadsdk.mediation.ad.p;
import com.bytedance.sdk.openadsdk.mediation.i_2;

import java.util.List;
import java.util.Map;

public interface AdController {

    void setAdListener(l_2 listener);

    void setPlayMode(int playMode);

    void setRenderType(int type);

    void setSoundEnabled(boolean enabled);

    void setFilterWords(List<String> words);

    void setStatus(int status);

    void setOrientation(int orientation);

    void setProgress(int progress);

    void render();

    void show();

    void hide();

    void resetPlayer();

    void play();

    boolean isPlaying();

    void stop();

    boolean isReady();

    /**
     * Click views, creative views and dislike views come in as three separate lists, so an
     * implementation can bind each group to different behaviour inside the same container; the
     * trailing p argument is the listener for this binding.
     */
    void bindAdView(Activity activity, ViewGroup adContainer,
                    List<View> clickViews, List<View> creativeViews,
                    List<View> dislikeViews, p listener);

    void attachDislikeView(View dislikeIcon, int type, String adType);

    void setDislikeCallback(DislikeCallback callback);

    boolean hasDislike();

    i_2.a_2 getInteractionListener();

    d0_2.a_2 getDislikeListener();

    void showDislikeDialog();

    String getVideoUrl();

    View getVideoView();

    void setVideoUrlValue(String videoUrl);

    void setCoverUrl(String coverUrl);

    void loadImage(String imageUrl);

    void setVolume(int volume);

    boolean isMuted();

    int getVideoDuration();

    void setTitle(String title);

    /**
     * These three mirror the host's own lifecycle callbacks and are expected to be forwarded from
     * it, since nothing in the interface calls them itself.
     */
    void onResume();

    void onPause();

    void onDestroy();

    /**
     * The progress and completion reports carry a report URL and session id alongside the ad id,
     * while reportDuration takes only the id and a durationMs value.
     */
    void reportProgress(long adId, long currentProgress, String reportUrl, String sessionId);

    void reportDuration(long adId, long durationMs);

    void reportVideoComplete(long adId, long totalDuration, String reportUrl, String sessionId);

    void reportAdEvent(long adId, String eventUrl, String reason);

    void updateProgress(long currentMs, long totalMs);

    void dismissDialog();

    void closeAd();

    void notifyShow();

    void notifyFailed(int errorCode, String errorMessage);

    /**
     * A bid result arrives as a success flag, a double price, an int win type and an open map for
     * any further fields.
     */
    void notifyBidResult(boolean success, double bidPrice, int winType, Map<String, Object> extra);

    void reportEvent(int eventType, String value);

    void setSlotId(String slotId);

    void setTouchPoint(float x, float y);

    void setMediaExtra(Map<String, Object> extras);

    void putExtra(String key, String value);

    void setDeepLink(String deepLink);

    void setPrice(double price);

    void setRatio(double ratio);

    void showError(String error);
}
