package mvp.base;

import com.prisazo.commonbusiness.mvp.BaseView;

/**
 * Adds a typed data delivery and a failure overload with a message to BaseView.
 */
public interface ResultView<R> extends BaseView {

    void onFailed(String msg);

    /**
     * The data delivery goes by two names; an implementer overrides one of them.
     */
    default void onSuccess(R r) {
        onDataLoaded(r);
    }

    default void onDataLoaded(R r) {
        onSuccess(r);
    }

}
