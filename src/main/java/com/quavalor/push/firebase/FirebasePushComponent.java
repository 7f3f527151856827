/*
 * Dagger component whose only exposed object is the PushManager, built from FirebasePushModule.
 */
package com.quavalor.push.firebase;

import com.quavalor.push.PushManager;

import dagger.Component;

@Component(modules = {FirebasePushModule.class})
public interface FirebasePushComponent {
    PushManager pushManager();
}
