package playback;

import com.brivetor.dr.library_videoview.service.DrMediaService;

/**
 * Told when the background playback service is bound.
 */
public interface PlaybackCallback {
    void onServiceBound(DrMediaService.PlayerBinder binder);
}
