/*
 * Adds nothing to WebViewContainer.WebViewListener; it only gives ad interaction code its own type
 * name.
 */
package ad.interaction;

import webview.WebViewContainer;

public interface InteractionCallback extends WebViewContainer.WebViewListener {
}
