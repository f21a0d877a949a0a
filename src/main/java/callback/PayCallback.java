package callback;

/**
 * The result a pay, auth or user-info call hands back to the web page.
 */
public interface PayCallback {
    void onSuccess(String data);
}
