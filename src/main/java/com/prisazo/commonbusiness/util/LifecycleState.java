/*
 * Holds per-view state: the view reference, an attached flag, a loading flag, and an AutoDispose
 * converter for binding streams. Setting attached to true also clears loading, so a newly attached
 * view always starts out not loading.
 */
package com.prisazo.commonbusiness.util;

import com.prisazo.commonbusiness.mvp.BaseView;
import com.uber.autodispose.AutoDisposeConverter;

public class LifecycleState<R> {

        private boolean attached = false;
        private boolean loading = false;
        private BaseView view;
        /**
         * Stays null until setDisposable is called. getDisposable returns it unchanged.
         */
        private AutoDisposeConverter<R> disposable;

        public LifecycleState(BaseView view) {
            this.view = view;
        }

        public AutoDisposeConverter<R> getDisposable() {
            return disposable;
        }

        public void setDisposable(AutoDisposeConverter<R> disposable) {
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
            // Detaching leaves the loading flag as it was. Only attaching resets it.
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
