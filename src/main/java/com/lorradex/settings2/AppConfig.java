/*
 * Holds four app-level settings, a debug, verbose and secure flag plus a user agent, built through
 * the nested Builder. The private constructor copies them via the Builder's static getters.
 * Defaults are false for every flag and null for the user agent.
 */
package com.lorradex.settings2;

import androidx.annotation.Nullable;

import com.lorradex.annotation.AdapterAnnotation;

/**
 * 应用配置
 */
@AdapterAnnotation(value = {0, 1, 518, 88})
public class AppConfig {
    public boolean debug;
    public boolean verbose;
    public boolean secure;
    public String userAgent;


    // All four values are primitives or String references, so later Builder changes do not alter
    // an already built AppConfig.
    private AppConfig(AppConfig.Builder builder) {
        debug = AppConfig.Builder.getDebug(builder);
        userAgent = AppConfig.Builder.getUserAgent(builder);
        secure = AppConfig.Builder.getSecure(builder);
        verbose = AppConfig.Builder.getVerbose(builder);
    }

    @AdapterAnnotation(value = {0, 1, 518, 122})
    public static class Builder {
        public boolean debug = false;
        public boolean verbose = false;
        public boolean secure = false;
        // Stays null unless setUserAgent is called, which is why getUserAgent is @Nullable.
        public String userAgent = null;

        public Builder() {
        }

        public static boolean getSecure(AppConfig.Builder builder) {
            return builder.secure;
        }

        public static boolean getDebug(AppConfig.Builder builder) {
            return builder.debug;
        }

        public static String getUserAgent(AppConfig.Builder builder) {
            return builder.userAgent;
        }

        public AppConfig.Builder setVerbose(boolean verbose) {
            this.verbose = verbose;
            return this;
        }


        public AppConfig.Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }


        public Builder setSecure(boolean secure) {
            this.secure = secure;
            return this;
        }

        public AppConfig.Builder setUserAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }


        // Every call makes a new independent AppConfig from the Builder's current values.
        public AppConfig build() {
            return new AppConfig(this);
        }

        public static boolean getVerbose(AppConfig.Builder builder) {
            return builder.verbose;
        }
    }

    public boolean getSecure() {
        return secure;
    }

    @Nullable
    public String getUserAgent() {
        return userAgent;
    }

    public boolean getDebug() {
        return debug;
    }

    public boolean getVerbose() {
        return verbose;
    }
}
