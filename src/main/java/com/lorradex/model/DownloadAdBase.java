package com.lorradex.model;

import com.lorradex.entity.AppManage;
import com.lorradex.entity.AppModel;
import com.lorradex.entity.DownloadConf;

import org.json.JSONObject;

/**
 * A download ad: the app, its download settings and market link.
 */
public interface DownloadAdBase {
    AppModel getAppModel();

    AppManage getDownloadInfo();

    DownloadConf getDownloadConfModel();

    String getUnionSessionKey();

    String getMarketUrl();

    String getAdIdFromJson();

    JSONObject getExtJson();

    boolean isBothOpen();

    boolean isNotValidDownloadUrl();
}
