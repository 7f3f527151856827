/*
 * Dagger members injector that sets PanasonicRemoteControl's two delegate fields, the single-media
 * controller and the queue controller. injectMembers pulls one value from each stored provider and
 * writes it directly into the package-visible fields. The factory calls the static inject methods
 * itself after constructing an instance.
 */
package com.quavalor.krisworld.ife.panasonic.remote;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PanasonicRemoteControl_MembersInjector
    implements MembersInjector<PanasonicRemoteControl> {
  private final Provider<MediaRemoteControl> mediaRemoteControlProvider;

  private final Provider<MediaQueueRemoteControl> mediaQueueRemoteControlProvider;

  public PanasonicRemoteControl_MembersInjector(
      Provider<MediaRemoteControl> mediaRemoteControlProvider,
      Provider<MediaQueueRemoteControl> mediaQueueRemoteControlProvider) {
    this.mediaRemoteControlProvider = mediaRemoteControlProvider;
    this.mediaQueueRemoteControlProvider = mediaQueueRemoteControlProvider;
  }

  public static MembersInjector<PanasonicRemoteControl> create(
      Provider<MediaRemoteControl> mediaRemoteControlProvider,
      Provider<MediaQueueRemoteControl> mediaQueueRemoteControlProvider) {
    return new PanasonicRemoteControl_MembersInjector(
        mediaRemoteControlProvider, mediaQueueRemoteControlProvider);
  }

  @Override
  public void injectMembers(PanasonicRemoteControl instance) {
    // Injects the single-media delegate first, then the queue delegate; each get() call may return
    // a new object if its provider is unscoped.
    injectMediaRemoteControl(instance, mediaRemoteControlProvider.get());
    injectMediaQueueRemoteControl(instance, mediaQueueRemoteControlProvider.get());
  }

  public static void injectMediaRemoteControl(
      PanasonicRemoteControl instance,
      MediaRemoteControl mediaRemoteControl) {
    // A direct field write, possible only because the target field is package-private in the same
    // package.
    instance.mediaRemoteControl = mediaRemoteControl;
  }

  public static void injectMediaQueueRemoteControl(
      PanasonicRemoteControl instance,
      MediaQueueRemoteControl mediaQueueRemoteControl) {
    instance.mediaQueueRemoteControl = mediaQueueRemoteControl;
  }
}
