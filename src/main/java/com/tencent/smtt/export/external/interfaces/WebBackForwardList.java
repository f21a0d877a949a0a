/*
 * Read-only history list with a size, items fetched by index, and the current item with its index.
 * WebView2 returns it from copyBackForwardList, saveState and restoreState.
 */
package com.tencent.smtt.export.external.interfaces;

public interface WebBackForwardList {
    WebHistoryItem getCurrentItem();

    int getCurrentIndex();

    WebHistoryItem getItemAtIndex(int index);

    int getSize();
}
