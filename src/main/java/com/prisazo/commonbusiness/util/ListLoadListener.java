/*
 * Callback that receives a result string and a list of ListItemBean items.
 */
package com.prisazo.commonbusiness.util;

import java.util.List;

public interface ListLoadListener<T extends ListItemBean> {
    void onLoaded(String resultStr, List<T> dataList);
}
