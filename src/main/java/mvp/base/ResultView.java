package mvp.base;

import com.prisazo.commonbusiness.mvp.BaseView;

/**
 * Adds a typed data delivery and a failure overload with a message to BaseView.
 */
public interface ResultView<R> extends BaseView {

    void onFailed(String msg);

    void onDataLoaded(R r);

}
