/*
 * Supplies Rx transformers that normalize BaseResponse streams. handleResult maps any upstream
 * error through ErrorMapper to an ApiException, then turns responses with a negative code into
 * ApiException errors. handleResultIgnoringErrors ends the stream quietly on an upstream error but
 * applies the same code check. errorObservable gives a stream that fails at once.
 */
package com.prisazo.commonbusiness.network;

import com.prisazo.libweb.util.LogUtil;
import com.dr.iptv.msg.res.base.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;

import exception.ErrorMapper;
import exception.ApiException;

public class ResponseTransformer {
    private static final String TAG = "ResponseTransformer";


    public static <T extends BaseResponse> ObservableTransformer<T, T> handleResult() {
        // Logs once when the transformer is obtained, not once per emission.
        LogUtil.info(TAG, "handleResult: ");
        return ResponseTransformer::applyErrorResume;
    }

    private static ObservableSource applyErrorResume(Observable observable) {
        // Order matters: errors raised by ResponseFunction come after onErrorResumeNext. They
        // therefore reach subscribers as built and are not passed through ErrorMapper.
        return observable.onErrorResumeNext(new ErrorResumeFunction()) // 使用通用的处理错误的Function做Throwable转换处理
                .flatMap(new ResponseFunction()); // 再次对结果做处理，是否要对成功&失败做处理
    }

    public static ObservableTransformer<BaseResponse, BaseResponse> handleResultIgnoringErrors() {
        return ResponseTransformer::applyEmptyResume;
    }

    private static ObservableSource applyEmptyResume(Observable observable) {
        // An upstream error becomes plain completion with no items, so subscribers get onComplete
        // rather than onError from the source. Negative codes still fail inside flatMap.
        return observable.onErrorResumeNext(new EmptyErrorFunction()) // 出错时直接结束，不向下游传递错误
                .flatMap(new ResponseFunction()); // 再次对结果做处理，是否要对成功&失败做处理
    }

    // 此乃对Throwable做转换处理的Function,已注册到 handleResult 公共方法中
    private static class ErrorResumeFunction<T extends BaseResponse> implements io.reactivex.functions.Function<Throwable, ObservableSource<? extends BaseResponse>> {
        @Override
        public ObservableSource<T> apply(Throwable throwable) {
            LogUtil.info(TAG, "apply: ErrorResumeFunction= " + throwable.getMessage());
            return Observable.error(ErrorMapper.toApiException(throwable));
        }
    }

    //空错误处理
    private static class EmptyErrorFunction implements io.reactivex.functions.Function<Throwable, ObservableSource<? extends BaseResponse>> {
        @Override
        public ObservableSource<? extends BaseResponse> apply(Throwable throwable) {
            return Observable.empty();
        }
    }

    public static <T> Observable<T> errorObservable() {
        return new Observable<T>() {
            @Override
            protected void subscribeActual(Observer<? super T> observer) {
                // Every subscriber receives an ApiException with code 1003 and an empty message.
                observer.onError(new ApiException(1003, ""));
            }
        };
    }

    //对返回的数据做统一的成功失败处理，只有负数错误码才转为错误
    private static class ResponseFunction<T> implements io.reactivex.functions.Function<BaseResponse, ObservableSource<BaseResponse>> {
        @Override
        public ObservableSource<BaseResponse> apply(BaseResponse res) {
            LogUtil.info(TAG, "apply: ResponseFunction");

            int code = res.getCode();
            String msg = res.getText();
            // Examples: a success or re-add response, or code 0, passes through. Code -2 becomes
            // ApiException(-2, text). Code 5 that is not a success still passes as a normal item
            // for the caller to inspect.
            if (res.isSuccess() || res.isReAdd() || code == 0) {
                return Observable.just(res);
            } else if (code < 0) {
                return Observable.error(new ApiException(code, msg));
            } else {
                return Observable.just(res);
            }
        }
    }
}
