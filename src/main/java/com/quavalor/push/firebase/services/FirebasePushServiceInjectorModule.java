/*
 * Dagger module that generates an AndroidInjector for SqFirebaseMessagingService, so that the
 * service can have its fields injected.
 */
package com.quavalor.push.firebase.services;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Lets SqFirebaseMessagingService inject itself through AndroidInjection.
 */
@Module
public abstract class FirebasePushServiceInjectorModule {

    @ContributesAndroidInjector
    abstract SqFirebaseMessagingService contributeSqFirebaseMessagingService();
}
