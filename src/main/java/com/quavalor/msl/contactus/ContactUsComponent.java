/*
 * Dagger component exposing ContactUsService; the binding is unscoped, so each call builds a new
 * proxy.
 */
package com.quavalor.msl.contactus;

import javax.inject.Singleton;

import dagger.Component;

@Singleton
@Component(modules = {
    ContactUsServiceModule.class
})
public interface ContactUsComponent {
    ContactUsService contactUsService();
}
