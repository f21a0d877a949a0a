package com.lorradex.model;

import com.lorradex.entity.AppModel;
import com.lorradex.entity.ConvertLink;
import com.lorradex.entity.DeepLink;
import com.lorradex.entity.RewardLiveDeepLinkModel;

/**
 * A conversion ad: where a click leads (deep link, convert link, web page) and how its app is
 * downloaded.
 */
public interface AdInfo {
    DeepLink getDeepLinkModel();

    ConvertLink getConvertLinkModel();

    AppModel getAppModel();

    RewardLiveDeepLinkModel getAppManageModel();

    int getDownloadType();

    int getLiveInteractionType();

    boolean isDoubleDeeplink();

    boolean isRewardLiveValid();

    boolean isWebMeta();
}
