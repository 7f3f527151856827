/*
 * Contract for the callback handler: resume and pause hooks, plus the subject that carries integer
 * event codes.
 */
package com.quavalor.krisworld.thales.ife.thales.callbackHandler;

import io.reactivex.subjects.PublishSubject;

public interface ThalesCallbackHandlerInterface {
    void onResume();

    void onPause();

    PublishSubject<Integer> callbackPublishSubject();
}
