/*
 * Result pair that exposes a string value and a string message.
 */
package app.webkit;

public interface JsResult {
    String getValue();

    String getMessage();
}
