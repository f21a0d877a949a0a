/*
 * Holds reporter settings built through ReportConfigBuilder: element templates keyed by element
 * position, device info, upload URL, debug flag and the local-queue choice. The constructor reads
 * the builder once. The element map is the builder's own map, not a copy, so elements added after
 * build also appear in configs already built.
 */
package com.prisazo.platform.report;

import androidx.annotation.Nullable;

import com.prisazo.commonbusiness.manager.AppManager;

import java.util.HashMap;
import java.util.Map;

public class ReportConfig2 {
    @Nullable
    private final Map<String, BehaviorInfo> elementMap;
    @Nullable
    private final DeviceInfo appInfo;

    private final String uploadUrl;
    private final boolean debug;
    private boolean useLocalQueue = false;


    private ReportConfig2(ReportConfigBuilder builder) {
        this.appInfo = builder.appInfo;
        this.elementMap = builder.elementMap;
        this.uploadUrl = builder.uploadUrl;
        this.debug = builder.debug;
        this.useLocalQueue = builder.useLocalQueue;
    }

    @Nullable
    public Map<String, BehaviorInfo> getElementMap() {
        return elementMap;
    }

    @Nullable
    public DeviceInfo getAppInfo() {
        return appInfo;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isUseLocalQueue() {
        return useLocalQueue;
    }

    public static class ReportConfigBuilder {
        private Map<String, BehaviorInfo> elementMap = new HashMap<>();
        @Nullable
        private DeviceInfo appInfo;
        private boolean debug = false;

        /**
         * Evaluated when the builder is created, so AppManager's config must already be available;
         * setUploadUrl overrides it.
         */
        private String uploadUrl = AppManager.getInstance().getConfig().getPrimaryUrl() + "bi-api/api/track/batch";

        private boolean useLocalQueue = false;


        public ReportConfigBuilder setAppInfo(DeviceInfo appInfo) {
            this.appInfo = appInfo;
            return this;
        }

        public ReportConfigBuilder addElement(BehaviorInfo element) {
            // Keyed by getElementPosition(), which is the key the report methods look up. A second
            // element with the same position replaces the first, and a null element throws here.
            this.elementMap.put(element.getElementPosition(), element);
            return this;
        }

        public ReportConfigBuilder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public ReportConfigBuilder setUseLocalQueue(boolean userLocalQueue){
            this.useLocalQueue = userLocalQueue;
            return this;
        }

        public ReportConfigBuilder setUploadUrl(String uploadUrl) {
            this.uploadUrl = uploadUrl;
            return this;
        }

        public ReportConfig2 build() {
            return new ReportConfig2(this);
        }
    }
}
