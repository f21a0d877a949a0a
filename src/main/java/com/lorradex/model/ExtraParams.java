package com.lorradex.model;

import java.util.Map;

/**
 * What every ad info model answers: its ad id, request id and the extra parameters it reports
 * with.
 */
public interface ExtraParams {
    String getAdId();

    String getReqId();

    Map<String, String> getExtraParams();
}
