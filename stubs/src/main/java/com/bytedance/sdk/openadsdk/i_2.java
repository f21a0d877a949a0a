// Stand-in for the Pangle (CSJ) ad SDK, com.bytedance.sdk.openadsdk, which no registry serves; the
// obfuscated names are the ones the project calls.
// The dislike options of an ad.
package com.bytedance.sdk.openadsdk;

import java.util.List;

public interface i_2 {
    List<l_2> getFilterWords();
}
