/*
 * Owner of a JavaScript bridge and its Looper, with lifecycle hooks.
 */
package app.webkit;

import android.os.Looper;

public interface WebViewHost {
  WebViewBridge getJsBridge();
  Looper getLooper();
  void onPause();
  void onResume();

  void destroy();
}
