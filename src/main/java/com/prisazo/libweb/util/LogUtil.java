/*
 * Central logging facade. Every level first forwards the tag and message to a LogDelegate, when
 * one is set and remoteEnabled is true, and then writes to Logcat only when debugEnabled is true.
 * The two error levels also notify a LogListener whether or not debugging is on. All state is
 * static, so settings apply process-wide.
 */
package com.prisazo.libweb.util;

import android.util.Log;

import com.prisazo.libweb.delegate.LogDelegate;

public final class LogUtil {
  public static Boolean debugEnabled = false;
  private static LogDelegate delegate;
  public static boolean remoteEnabled = false;
  public static LogListener listener;

  public static void debug(String tag, String message) {
    forward(tag, message);
    if (debugEnabled) {
      Log.d(tag, message);
    }
  }

  public static void error(String tag, String message) {
    forward(tag, message);
    if( debugEnabled )
      Log.e(tag, message);
    if( listener != null ) {
      listener.onLog(tag,message);
    }
  }

  public static void errorWithException(String tag, String message, Throwable throwable) {
    forward(tag, message);
    if( debugEnabled )
      Log.e(tag, message, throwable);
    if( listener != null ) {
      // The listener receives only the tag and message, not the throwable.
      listener.onLog(tag,message);
    }
  }

  public static void info(String tag, String message) {
    forward(tag, message);
    if( debugEnabled )
      Log.i(tag, message);
  }

  private static void forward(String tag, String message) {
    if (delegate != null && remoteEnabled) {
      // Tag and message are joined with no separator, so "Tag" and "msg" arrive as "Tagmsg".
      delegate.sendEpgLog(tag + message);
    }
  }

  public static void verbose(String tag, String message) {
    forward(tag, message);
    if( debugEnabled )
      Log.v(tag, message);
  }

  public static void warn(String tag, String message) {
    forward(tag, message);
    if( debugEnabled )
      Log.w(tag, message);
  }

  public static void setDelegate(LogDelegate delegate) {
    LogUtil.delegate = delegate;
  }

  public interface LogListener{
     void onLog(String tag,String msg);
  }
}
