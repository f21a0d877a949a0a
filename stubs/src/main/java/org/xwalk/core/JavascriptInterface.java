// Stand-in for Crosswalk's org.xwalk.core.JavascriptInterface annotation (Crosswalk is not served):
// marks the bridge methods a Crosswalk web view would expose to page scripts.
package org.xwalk.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface JavascriptInterface {
}
