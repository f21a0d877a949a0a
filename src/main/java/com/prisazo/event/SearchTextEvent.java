/*
 * Immutable event carrying the search text as given.
 */
package com.prisazo.event;

public class SearchTextEvent {
    private String mSearchText;

    public SearchTextEvent(String searchText) {
        mSearchText = searchText;
    }

    public String getSearchText() {
        return mSearchText;
    }
}
