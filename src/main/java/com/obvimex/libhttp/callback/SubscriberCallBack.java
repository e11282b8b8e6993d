package com.obvimex.libhttp.callback;

import com.obvimex.libhttp.base.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of the Observable calls: an envelope with code 0 goes to onSuccess, any other code to
 * onFailure with the server's code and text, and an error (no connection, or a token error that
 * could not be mended) to onFailure with -1.
 */
public abstract class SubscriberCallBack<T> implements Observer<T> {
    public Disposable disposable;

    public abstract void onSuccess(T t);

    public abstract void onFailure(int errorCode, String errorMsg);

    public abstract void onCompleted();

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public void onNext(T t) {
        if (t instanceof BaseResponse && ((BaseResponse<?>) t).getCode() != 0) {
            onFailure(((BaseResponse<?>) t).getCode(), ((BaseResponse<?>) t).getMsg());
        } else {
            onSuccess(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        onFailure(HttpCallback.ERROR_NETWORK, e.getMessage());
    }

    @Override
    public void onComplete() {
        onCompleted();
    }
}
