/*
 * Splits each reply from a network stream into success, business-failure and transport-failure
 * callbacks that subclasses implement. onNext routes by the response code, and onError routes by
 * exception type.
 */
package com.garsazo.knowyou.network;

import com.garsazo.knowyou.network.errorhandler.ExceptionHandle;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * @description: 回调统一出口
 */
public abstract class BaseObserver<T> implements Observer<BaseResponse<T>> {



    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(BaseResponse<T> tBaseResponse) {

        // Codes 200 and 50011 both count as success and pass on only the data. Every other code
        // goes to onFail with its message.
        if (tBaseResponse.getCode() == 200 || tBaseResponse.getCode() == 50011){
            onSuccess(tBaseResponse.getData());
        }else {
            onFail(tBaseResponse.getCode(),tBaseResponse.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {

        // 自定义Error

        if (e instanceof ExceptionHandle.ResponseThrowable){
            // The cast picks the ResponseThrowable overload; without it the call would bind to
            // onFailure(Throwable).
            onFailure((ExceptionHandle.ResponseThrowable)e);
        }else {
            onFailure(e);
        }
    }

    @Override
    public void onComplete() {

    }

    public abstract void onSuccess(T data);
    public abstract void onFailure(Throwable e);
    public abstract void onFailure(ExceptionHandle.ResponseThrowable responseThrowable);
    public abstract void onFail(int code, String msg);
}
