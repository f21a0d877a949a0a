/*
 * Read-only console message with its text, a MessageLevel, a line number and a source id, as
 * received by WebChromeClient.onConsoleMessage.
 */
package com.tencent.smtt.export.external.interfaces;

public interface ConsoleMessageInfo {

    public enum MessageLevel {
        TIP, LOG, WARNING, ERROR, DEBUG
    }

    String message();

    MessageLevel getMessageLevel();

    int getLineNumber();

    String getSourceId();
}
