// Stand-in for Fotoapparat's PendingResult (io.fotoapparat): hands the result to the callback on the main thread.
package io.fotoapparat.result;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PendingResult<T> {

    private final Callable<T> result;

    public PendingResult(Callable<T> result) {
        this.result = result;
    }

    public void whenAvailable(Function1<? super T, Unit> callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            T value;
            try {
                value = result.call();
            } catch (Exception e) {
                value = null;
            }
            callback.invoke(value);
        });
    }
}
