package ad.callback;

import org.jetbrains.annotations.NotNull;

public interface AdEventListener {
    void onAdShow(@NotNull String ad);

    void onAdClick(@NotNull String ad);

    /**
     * Final outcome of an ad: whether it was shown, plus a percent and a type.
     */
    void onAdResult(@NotNull String ad, boolean hasShow, int percent, String type);
}
