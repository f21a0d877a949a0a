package ad;

import java.util.List;

/**
 * Events of one ad, from load to close. Each event is known under more than one name in the
 * callers; the default of a name hands on to its other name, so a caller may override either.
 * Every event that no caller overrides does nothing.
 */
public interface AdCallback<T> {

    default void onLoad(List<T> ads) {
        onLoaded(ads);
    }

    default void onLoaded(List<T> ads) {
        onAdLoaded(ads);
    }

    default void onAdLoaded(List<T> ads) {
    }

    default void onRender() {
        onAdRender();
    }

    default void onAdRender() {
    }

    default void onReady() {
    }

    default void onError() {
        onAdError();
    }

    default void onAdError() {
        onLoadFailed();
    }

    default void onLoadFailed() {
    }

    default void onClicked() {
        onAdClicked();
    }

    default void onAdClicked() {
    }

    default void onShow() {
    }

    default void onClose() {
    }
}
