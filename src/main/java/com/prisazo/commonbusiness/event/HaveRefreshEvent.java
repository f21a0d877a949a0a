package com.prisazo.commonbusiness.event;

/**
 * Tells the member page to reload its data.
 */
public class HaveRefreshEvent {
}
