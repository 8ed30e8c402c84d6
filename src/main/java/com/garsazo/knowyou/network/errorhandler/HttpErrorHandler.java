/*
 * Replaces any stream error with the exception that ExceptionHandle.handleException builds from
 * it, so the stream still ends in onError.
 */
package com.garsazo.knowyou.network.errorhandler;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * @description: 将异常交由 ExceptionHandle 统一处理后继续下发
 */
public class HttpErrorHandler<T> implements Function<Throwable,
        Observable<T>> {
    @Override
    public Observable<T> apply(Throwable throwable) throws Exception {
        return Observable.error(ExceptionHandle.handleException(throwable));
    }
}
