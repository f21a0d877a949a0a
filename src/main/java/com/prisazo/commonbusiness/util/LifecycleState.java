package com.prisazo.commonbusiness.util;

import com.prisazo.commonbusiness.mvp.BaseView;
import com.uber.autodispose.h_2;

public class LifecycleState<R> {

        private boolean attached = false;
        private boolean loading = false;
        private BaseView view;
        private h_2<R> disposable;

        public LifecycleState(BaseView view) {
            this.view = view;
        }

        public h_2<R> getDisposable() {
            return disposable;
        }

        public void setDisposable(h_2<R> disposable) {
            this.disposable = disposable;
        }

        public BaseView getView() {
            return view;
        }

        public boolean isAttached() {
            return attached;
        }

        public void setAttached(boolean attached) {
            this.attached = attached;
            if (attached) {
                setLoading(false);
            }
        }

        public boolean isLoading() {
            return loading;
        }

        public void setLoading(boolean loading) {
            this.loading = loading;
        }
}
