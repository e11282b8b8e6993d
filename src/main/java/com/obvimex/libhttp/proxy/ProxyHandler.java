/*
 * Wraps calls to an object whose methods return RxJava Observables so that token errors lead to a
 * renewal and a retry. invoke defers the real call into Observable.just("").flatMap, so the target
 * method runs again on each resubscription. retryWhen maps each error to one of three renewal
 * methods, to a forced logout through TokenStore, or to passing the error on. The renewal methods
 * call the API through RetrofitClientRx, store new values in TokenStore and record any failure in
 * a shared TokenRenewalErrors before choosing whether to retry.
 */
package com.obvimex.libhttp.proxy;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import com.obvimex.libhttp.RetrofitClientRx;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.exception.CsrfTokenInvalidException;
import com.obvimex.libhttp.exception.OtherLoginException;
import com.obvimex.libhttp.exception.TokenInvalidException;
import com.obvimex.libhttp.exception.TokenMissException;
import com.obvimex.libhttp.exception.TokenNeedLoginException;
import com.obvimex.libhttp.exception.TokenNotExistException;
import com.obvimex.libhttp.model.CsrfTokenData;
import com.obvimex.libhttp.model.LoginResponseData;
import com.obvimex.libhttp.model.RefreshTokenData;
import com.obvimex.libhttp.token.TokenStore;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

public class ProxyHandler implements InvocationHandler {
    /**
     * The target that every proxied call is forwarded to through reflection.
     */
    public Object mProxyObject;

    public ProxyHandler(Object o) {
        mProxyObject = o;

    }

    @Override
    public Object invoke(Object o, Method method, Object[] args) throws Throwable {
        // Created once per invoke call and shared by every renewal of that call; each renewal kind
        // writes its failure into its own field.
        final TokenRenewalErrors invokeArguments = new TokenRenewalErrors();
        // The kinds of error this invocation has already met, so each renewal runs at most once.
        final Set<Class<?>> renewed = new HashSet<>();
        // The just("") item only starts the chain. Wrapping the call in flatMap makes
        // method.invoke run at subscription and again on every retry, not once when invoke
        // returns.
        return Observable.just("").flatMap(new Function<Object, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(Object o) throws Exception {
                try {
                    try {
                        // The cast requires each proxied method to return an Observable. A
                        // ClassCastException thrown here leaves apply and reaches retryWhen as an
                        // error that no branch renews.
                        return (Observable<?>) method.invoke(mProxyObject, args);
                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                        // Unwraps the exception thrown by the target method so the instanceof
                        // checks below see its real type rather than InvocationTargetException.
                        return Observable.error(e.getCause() != null ? e.getCause() : e);
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                    return Observable.error(e);
                }
            }
        }).retryWhen(new Function<Observable<Throwable>, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(Observable<Throwable> throwableObservable) throws Exception {
                // Renew the token or csrf token and retry; otherwise force a logout where needed and pass the error on
                return throwableObservable.flatMap(new Function<Throwable, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(Throwable throwable) throws Exception {
                        // An item emitted by the returned observable triggers resubscription, and
                        // Observable.error ends retrying. The instanceof checks run in order, so
                        // the first matching type wins. The same error again after its renewal is
                        // passed on instead of renewing forever.
                        if (!renewed.add(throwable.getClass())) {
                            // Example: a TokenInvalidException runs refreshToken and a retry. If
                            // the retried call fails with TokenInvalidException again, its class
                            // is already in the set and the error is passed on. A
                            // CsrfTokenInvalidException after that still gets its one csrf
                            // renewal. The set holds exact classes while the checks use
                            // instanceof, so distinct subclasses each get their own renewal.
                            return Observable.error(throwable);
                        } else if (throwable instanceof TokenNeedLoginException) {
                            return loginWithToken(invokeArguments);
                        } else if (throwable instanceof TokenInvalidException) {
                            return refreshToken(invokeArguments);
                        } else if (throwable instanceof TokenNotExistException) {
                            // This branch and the next force a logout with false, and
                            // OtherLoginException does so with true. In all three cases the error
                            // is then passed on below, so no retry follows.
                            TokenStore.getTokenStore().forceLogout(false);
                        } else if (throwable instanceof TokenMissException) {
                            TokenStore.getTokenStore().forceLogout(false);
                        } else if (throwable instanceof OtherLoginException) {
                            TokenStore.getTokenStore().forceLogout(true);
                        } else if (throwable instanceof CsrfTokenInvalidException) {
                            return getCsrfToken(invokeArguments);
                        }
                        // Errors of any unlisted type, and the logout cases above, end retrying
                        // here.
                        return Observable.error(throwable);
                    }
                });
            }
        });
    }

    private Observable<?> getCsrfToken(final TokenRenewalErrors invokeArguments) {
        // Locking on the class makes the renewal sections of all ProxyHandler instances run one at
        // a time, not only those of this handler.
        synchronized (ProxyHandler.class) {
            RetrofitClientRx.getAPIRxService().getCsrfTokenRx().subscribe(new Consumer<BaseResponse<CsrfTokenData>>() {
                @Override
                public void accept(BaseResponse<CsrfTokenData> baseResponse) throws Exception {
                    // Stores only the new csrf token, passing null for the token part.
                    TokenStore.getTokenStore().setRefreshTokenData(new RefreshTokenData(null, baseResponse.getData().getCsrf_token()));
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    invokeArguments.t_getCsrfToken = throwable;
                }
            });
            // The failure field is read right after subscribe returns. A failure recorded by then
            // ends retrying with that error; otherwise the true item makes retryWhen resubscribe
            // and call the target method again.
            if (invokeArguments.t_getCsrfToken != null) {
                return Observable.error(invokeArguments.t_getCsrfToken);
            } else {
                return Observable.just(true);
            }
        }
    }

    private Observable<?> loginWithToken(final TokenRenewalErrors invokeArguments) {
        synchronized (ProxyHandler.class) {
            // Sends the currently stored token with the fixed values "android" and "token". On
            // success it stores both the returned token and the response's csrf token.
            RetrofitClientRx.getAPIRxService().postWithTokenLoginRx("android", "token", TokenStore.getTokenStore().getToken())
                    .subscribe(new Consumer<BaseResponse<LoginResponseData>>() {
                        @Override
                        public void accept(BaseResponse<LoginResponseData> loginResponseDataBaseResponse) throws Exception {
                            TokenStore.getTokenStore().setRefreshTokenData(new RefreshTokenData(loginResponseDataBaseResponse.getData().getToken(), loginResponseDataBaseResponse.getCsrf_token()));
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            invokeArguments.t_loginWithToken = throwable;
                        }
                    });
            if (invokeArguments.t_loginWithToken != null) {
                return Observable.error(invokeArguments.t_loginWithToken);
            } else {
                return Observable.just(true);
            }
        }
    }

    private Observable<?> refreshToken(final TokenRenewalErrors invokeArguments) {
        synchronized (ProxyHandler.class) {
            RetrofitClientRx.getAPIRxService().getRefreshTokenRx()
                    .subscribe(new Consumer<BaseResponse<RefreshTokenData>>() {
                        @Override
                        public void accept(BaseResponse<RefreshTokenData> baseResponse) throws Exception {
                            // Stores only the new token, with null for the csrf part.
                            TokenStore.getTokenStore().setRefreshTokenData(new RefreshTokenData(baseResponse.getData().getToken(), null));
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            invokeArguments.t_refreshToken = throwable;
                        }
                    });
            // Same decision as in getCsrfToken: a recorded failure ends retrying, and otherwise
            // the original call is made again.
            if (invokeArguments.t_refreshToken != null) {
                return Observable.error(invokeArguments.t_refreshToken);
            } else {
                return Observable.just(true);
            }
        }

    }

    private void refreshTokenParams() {

    }
}
