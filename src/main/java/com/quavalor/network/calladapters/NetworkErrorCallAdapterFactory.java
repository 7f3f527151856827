/*
 * Turns HTTP failures from Retrofit calls that return an RxJava Observable into domain exceptions.
 * get asks for the next adapter and, for Observable return types, wraps it; the wrapper's error
 * handler then chooses a mapping by status code. A 500 or 504 becomes MslException, a 401 on the
 * token endpoint becomes AuthenticationMslException, and anything unmatched or unparsable passes
 * through unchanged.
 */
package com.quavalor.network.calladapters;

import com.google.gson.Gson;
import com.quavalor.network.AuthenticationMslException;
import com.quavalor.network.AuthenticationServiceExceptionModel;
import com.quavalor.network.MslException;
import com.quavalor.network.MslExceptionModel;
import com.quavalor.network.interceptors.NoConnectivityException;

import io.reactivex.Observable;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Retrofit;

@Singleton
public class NetworkErrorCallAdapterFactory extends CallAdapter.Factory {
    private final Gson gson;

    @Inject
    public NetworkErrorCallAdapterFactory(Gson gson) {
        this.gson = gson;
    }

    public static NetworkErrorCallAdapterFactory create(Gson gson) {
        return new NetworkErrorCallAdapterFactory(gson);
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null for return types that are not Observable lets Retrofit move on to other
        // adapter factories; for Observables the next adapter still does the actual call handling.
        CallAdapter<Object, Observable<Object>> nextAdapter = (CallAdapter<Object, Observable<Object>>) retrofit.nextCallAdapter(this, returnType, annotations);
        if (getRawType(returnType).equals(Observable.class)) {
            return new ObservableAdapter(nextAdapter, gson);
        }

        return null;
    }

    private static class ObservableAdapter implements CallAdapter<Object, Observable<Object>> {
        private final CallAdapter<Object, Observable<Object>> nextAdapter;
        private final Gson gson;

        public ObservableAdapter(CallAdapter<Object, Observable<Object>> nextAdapter, Gson gson) {
            this.nextAdapter = nextAdapter;
            this.gson = gson;
        }

        @Override
        public Type responseType() {
            return nextAdapter.responseType();
        }

        @Override
        public Observable<Object> adapt(Call<Object> call) {
            // Only the error path is altered; successful emissions from the next adapter pass
            // through as they are.
            return nextAdapter.adapt(call).onErrorResumeNext(e -> {
                // Connectivity failures are rethrown untouched, before any HTTP-specific handling.
                if (e instanceof NoConnectivityException) {
                    return Observable.error(e);
                }
                if (e instanceof HttpException) {
                    HttpException httpException = (HttpException) e;

                    ResponseBody errorBody = httpException.response().errorBody();

                    // The body of a 500 response is parsed as MslExceptionModel. For example, a
                    // 500 on any path yields MslException, while a 401 on /api/users falls through
                    // to the final line and keeps the raw HttpException.
                    if (httpException.code() == 500) {
                        return getMslException(e, errorBody);

                    } else if (httpException.code() == 504) {
                        // For a 504 the body is ignored, and a model is built with code "504", the
                        // exception message and a null third field.
                        MslExceptionModel mslExceptionModel = new MslExceptionModel("504", e.getMessage(), null);
                        return Observable.error(new MslException(mslExceptionModel));
                    } else if (httpException.code() == 401 && call.request().url().encodedPath().contains("oauth/token")) {
                        return getAuthenticationServiceException(e, errorBody);
                    }
                }
                return Observable.error(e);
            });
        }

        /**
         * Reads the error body once, since string() consumes it, or, when there is no body, parses
         * the exception message as JSON. Any read or parse failure returns the original error
         * instead.
         */
        private Observable<Throwable> getMslException(Throwable e, ResponseBody errorBody) {
            try {
                MslExceptionModel mslExceptionModel;
                if (errorBody != null) {
                    mslExceptionModel = gson.fromJson(errorBody.string(), MslExceptionModel.class);
                } else {
                    mslExceptionModel = gson.fromJson(e.getMessage(), MslExceptionModel.class);
                }

                return Observable.error(new MslException(mslExceptionModel));
            } catch (Exception ignored) {
            }
            return Observable.error(e);
        }

        /**
         * Follows the same fallback rules as getMslException but targets the authentication error
         * model.
         */
        private Observable<Throwable> getAuthenticationServiceException(Throwable e, ResponseBody errorBody) {
            try {
                AuthenticationServiceExceptionModel authenticationServiceExceptionModel;
                if (errorBody != null) {
                    authenticationServiceExceptionModel = gson.fromJson(errorBody.string(), AuthenticationServiceExceptionModel.class);
                } else {
                    authenticationServiceExceptionModel = gson.fromJson(e.getMessage(), AuthenticationServiceExceptionModel.class);
                }

                return Observable.error(new AuthenticationMslException(authenticationServiceExceptionModel));
            } catch (Exception ignored) {
            }
            return Observable.error(e);
        }
    }
}
