// Stand-in for the annotation of the Pangle (CSJ) ad SDK's component library, which no registry
// serves: marks an API as meant for the given scope only.
package com.bytedance.component.sdk.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface RestrictTo {
    Scope[] value();

    enum Scope {
        LIBRARY, LIBRARY_GROUP, SUBCLASSES
    }
}
