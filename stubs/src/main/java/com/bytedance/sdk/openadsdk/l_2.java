// Stand-in for the Pangle (CSJ) ad SDK, com.bytedance.sdk.openadsdk, which no registry serves; the
// obfuscated names are the ones the project calls.
// One dislike option, possibly with second-level options.
package com.bytedance.sdk.openadsdk;

import java.util.List;

public interface l_2 {
    String getId();

    String getName();

    boolean getIsSelected();

    void setIsSelected(boolean selected);

    boolean hasSecondOptions();

    List<l_2> getOptions();

    void addOption(l_2 option);

    boolean isValid();
}
