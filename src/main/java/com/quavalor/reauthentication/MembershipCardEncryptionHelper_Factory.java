/*
 * Supplies MembershipCardEncryptionHelper instances to dependency injection from a Context
 * provider. get() and provideInstance read the provider each time and construct a new helper, so
 * no instance is shared. newMembershipCardEncryptionHelper builds one directly from a Context
 * without a provider.
 */
package com.quavalor.reauthentication;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MembershipCardEncryptionHelper_Factory implements Factory<MembershipCardEncryptionHelper> {
  private final Provider<Context> contextProvider;

  public MembershipCardEncryptionHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MembershipCardEncryptionHelper get() {
    // Delegates to the static path, so injected and direct calls construct the helper the same
    // way.
    return provideInstance(contextProvider);
  }

  public static MembershipCardEncryptionHelper provideInstance(Provider<Context> contextProvider) {
    return new MembershipCardEncryptionHelper(contextProvider.get());
  }

  public static MembershipCardEncryptionHelper_Factory create(Provider<Context> contextProvider) {
    return new MembershipCardEncryptionHelper_Factory(contextProvider);
  }

  public static MembershipCardEncryptionHelper newMembershipCardEncryptionHelper(Context context) {
    return new MembershipCardEncryptionHelper(context);
  }
}
