package service;

import com.brivetor.dr.library_videoview.service.DrMediaService;

/**
 * Told when the background media service is bound.
 */
public interface BackgroundServiceConnection {
    void onServiceBound(DrMediaService.PlayerBinder binder);
}
