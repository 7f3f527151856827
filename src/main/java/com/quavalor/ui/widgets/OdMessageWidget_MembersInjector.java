/*
 * Fills the adapter field of an OdMessageWidget from a provider. injectMembers asks the provider
 * for a value on each call and hands it to the static injectAdapter, which can also be called
 * directly with any adapter.
 */
package com.quavalor.ui.widgets;

import com.quavalor.checkin.summary.odmessage.CheckInOdMessageUrlListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OdMessageWidget_MembersInjector implements MembersInjector<OdMessageWidget> {
  private final Provider<CheckInOdMessageUrlListAdapter> adapterProvider;

  public OdMessageWidget_MembersInjector(Provider<CheckInOdMessageUrlListAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<OdMessageWidget> create(
      Provider<CheckInOdMessageUrlListAdapter> adapterProvider) {
    return new OdMessageWidget_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(OdMessageWidget instance) {
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(
      OdMessageWidget instance, CheckInOdMessageUrlListAdapter adapter) {
    // Writes the field directly, so adapter in OdMessageWidget must stay non-private.
    instance.adapter = adapter;
  }
}
