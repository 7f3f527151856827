/*
 * This Dagger component interface exposes the OdMessages service and request factory built from
 * OdMessagesServiceModule.
 */
package com.quavalor.msl.odmessages;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
    OdMessagesServiceModule.class
})
public interface OdMessagesServiceComponent {
    OdMessagesService odMessagesService();

    OdMessagesRequestFactory odMessagesRequestFactory();
}
