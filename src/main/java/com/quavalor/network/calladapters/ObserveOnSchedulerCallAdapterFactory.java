/*
 * Retrofit call adapter factory that stacks on the adapter found after it. For an Rx return type
 * it asks Retrofit for the next matching adapter, lets that adapter build the reactive value, and
 * then adds observeOn with the scheduler given to create. Response type and call execution stay
 * with the next adapter, so this layer changes only the thread on which results arrive.
 */
package com.quavalor.network.calladapters;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * Delivers the results of Rx calls on the given scheduler. It asks the adapters after it for the
 * reactive type and adds observeOn to what they return.
 */
public class ObserveOnSchedulerCallAdapterFactory extends CallAdapter.Factory {
    private final Scheduler scheduler;

    private ObserveOnSchedulerCallAdapterFactory(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    public static ObserveOnSchedulerCallAdapterFactory create(Scheduler scheduler) {
        return new ObserveOnSchedulerCallAdapterFactory(scheduler);
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        Class<?> rawType = getRawType(returnType);
        // For Observable<Response<MslVersionResponse>> the raw type is Observable, so it is
        // handled here; a Call<T> or any non-Rx type returns null, and Retrofit then tries the
        // next factory.
        if (rawType != Observable.class && rawType != Single.class && rawType != Maybe.class
                && rawType != Completable.class && rawType != Flowable.class) {
            return null;
        }
        // nextCallAdapter searches only the factories after this one and throws
        // IllegalArgumentException if none fits; the unchecked cast lets adapt pass the Call
        // through untyped.
        CallAdapter<Object, Object> nextAdapter = (CallAdapter<Object, Object>) retrofit.nextCallAdapter(this, returnType, annotations);
        return new ObserveOnCallAdapter(nextAdapter, scheduler);
    }

    private static class ObserveOnCallAdapter implements CallAdapter<Object, Object> {
        private final CallAdapter<Object, Object> nextAdapter;
        private final Scheduler scheduler;

        ObserveOnCallAdapter(CallAdapter<Object, Object> nextAdapter, Scheduler scheduler) {
            this.nextAdapter = nextAdapter;
            this.scheduler = scheduler;
        }

        @Override
        public Type responseType() {
            // The next adapter decides the body type, for example MslVersionResponse inside
            // Response<...>, and Retrofit picks the converter for that type.
            return nextAdapter.responseType();
        }

        @Override
        public Object adapt(Call<Object> call) {
            Object adapted = nextAdapter.adapt(call);
            if (adapted instanceof Observable) {
                return ((Observable<?>) adapted).observeOn(scheduler);
            } else if (adapted instanceof Single) {
                return ((Single<?>) adapted).observeOn(scheduler);
            } else if (adapted instanceof Maybe) {
                return ((Maybe<?>) adapted).observeOn(scheduler);
            } else if (adapted instanceof Completable) {
                return ((Completable) adapted).observeOn(scheduler);
            } else if (adapted instanceof Flowable) {
                return ((Flowable<?>) adapted).observeOn(scheduler);
            }
            return adapted;
        }
    }
}
