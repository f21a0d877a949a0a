package jscallback;

import com.prisazo.libweb.delegate.LogDelegate;

import callback.PayCallback;

/**
 * Hands the answer of a pay, auth, user or play-URL request back to the page that asked for it,
 * by calling the page's function "on" + name + "Result" with the answer as a string.
 */
public class ResultCallback implements PayCallback {

    private final String name;
    private final LogDelegate logDelegate;

    public ResultCallback(String name, LogDelegate logDelegate) {
        this.name = name;
        this.logDelegate = logDelegate;
    }

    @Override
    public void onSuccess(String data) {
        if (logDelegate == null) {
            return;
        }
        String value = data == null ? "" : data.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
        logDelegate.loadJavascript(String.format("on%sResult('%s')", name, value));
    }
}
