/*
 * Generic result callback: onSuccess receives the item list, onError a message.
 */
package ad.callback;

import java.util.List;

public interface ListCallback<T> {
    void onSuccess(List<T> list);

    void onError(String msg);
}
