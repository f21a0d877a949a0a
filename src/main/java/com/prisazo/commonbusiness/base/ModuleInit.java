/*
 * Two startup hooks a module implements, each given the Application and returning a boolean.
 */
package com.prisazo.commonbusiness.base;

import android.app.Application;

public interface ModuleInit {
    boolean onInitAsync(Application application);

    boolean onInitAhead(Application application);
}
