package com.quavalor.moremenu.inbox.support;

import android.content.Context;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.DateProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() makes a new InboxViewModelFactory, fetching the formatter, context and date provider
 * from their providers at that moment.
 */
public final class InboxViewModelFactory_Factory implements Factory<InboxViewModelFactory> {
  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DateProvider> dateProvider;

  public InboxViewModelFactory_Factory(
      Provider<DateFormatter> dateFormatterProvider,
      Provider<Context> contextProvider,
      Provider<DateProvider> dateProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
    this.contextProvider = contextProvider;
    this.dateProvider = dateProvider;
  }

  @Override
  public InboxViewModelFactory get() {
    return provideInstance(dateFormatterProvider, contextProvider, dateProvider);
  }

  public static InboxViewModelFactory provideInstance(
      Provider<DateFormatter> dateFormatterProvider,
      Provider<Context> contextProvider,
      Provider<DateProvider> dateProvider) {
    return new InboxViewModelFactory(
        dateFormatterProvider.get(), contextProvider.get(), dateProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static InboxViewModelFactory_Factory create(
      Provider<DateFormatter> dateFormatterProvider,
      Provider<Context> contextProvider,
      Provider<DateProvider> dateProvider) {
    return new InboxViewModelFactory_Factory(dateFormatterProvider, contextProvider, dateProvider);
  }

  /**
   * Direct construction for callers that already hold all three dependencies.
   */
  public static InboxViewModelFactory newInboxViewModelFactory(
      DateFormatter dateFormatter, Context context, DateProvider dateProvider) {
    return new InboxViewModelFactory(dateFormatter, context, dateProvider);
  }
}
