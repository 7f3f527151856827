/*
 * Dagger factory for PanasonicRemoteControl. It calls the no-argument constructor and then injects
 * the two delegate controllers as fields through the PanasonicRemoteControl_MembersInjector
 * statics. get() builds a new instance on each call; any single-instance behaviour has to come
 * from the component that uses this factory.
 */
package com.quavalor.krisworld.ife.panasonic.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PanasonicRemoteControl_Factory implements Factory<PanasonicRemoteControl> {
  private final Provider<MediaRemoteControl> mediaRemoteControlProvider;

  private final Provider<MediaQueueRemoteControl> mediaQueueRemoteControlProvider;

  public PanasonicRemoteControl_Factory(
      Provider<MediaRemoteControl> mediaRemoteControlProvider,
      Provider<MediaQueueRemoteControl> mediaQueueRemoteControlProvider) {
    this.mediaRemoteControlProvider = mediaRemoteControlProvider;
    this.mediaQueueRemoteControlProvider = mediaQueueRemoteControlProvider;
  }

  @Override
  public PanasonicRemoteControl get() {
    // Delegates to the static provideInstance so that code holding only providers can build an
    // instance the same way.
    return provideInstance(mediaRemoteControlProvider, mediaQueueRemoteControlProvider);
  }

  public static PanasonicRemoteControl provideInstance(
      Provider<MediaRemoteControl> mediaRemoteControlProvider,
      Provider<MediaQueueRemoteControl> mediaQueueRemoteControlProvider) {
    // The constructor does no work, so both delegate fields stay null until the next two
    // injections run.
    PanasonicRemoteControl instance = new PanasonicRemoteControl();
    PanasonicRemoteControl_MembersInjector.injectMediaRemoteControl(
        instance, mediaRemoteControlProvider.get());
    PanasonicRemoteControl_MembersInjector.injectMediaQueueRemoteControl(
        instance, mediaQueueRemoteControlProvider.get());
    return instance;
  }

  public static PanasonicRemoteControl_Factory create(
      Provider<MediaRemoteControl> mediaRemoteControlProvider,
      Provider<MediaQueueRemoteControl> mediaQueueRemoteControlProvider) {
    return new PanasonicRemoteControl_Factory(
        mediaRemoteControlProvider, mediaQueueRemoteControlProvider);
  }

  /**
   * Returns an instance with no delegates injected; any command routed through it before injection
   * would find both delegate fields null.
   */
  public static PanasonicRemoteControl newPanasonicRemoteControl() {
    return new PanasonicRemoteControl();
  }
}
