/*
 * Notified when a WebHistoryItem is added, is removed, or moves to a new index.
 */
package com.tencent.smtt.export.external.interfaces;

public interface HistoryItemListener {
    void onIndexChanged(WebHistoryItem webHistoryItem, int index);

    void onItemAdded(WebHistoryItem webHistoryItem);

    void onItemRemoved(WebHistoryItem webHistoryItem);
}
