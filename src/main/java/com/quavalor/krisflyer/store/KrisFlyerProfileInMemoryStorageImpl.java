/*
 * Keeps the current KrisFlyer profile and e-card in two plain fields. Each getter returns null
 * until its setter runs, and again after clear.
 */
package com.quavalor.krisflyer.store;

import com.quavalor.krisflyer.KrisFlyerProfile;
import com.quavalor.krisflyer.ecard.KrisFlyerECard;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The singleton scope makes every injection in the component share the same held profile and
 * e-card.
 */
@Singleton
public class KrisFlyerProfileInMemoryStorageImpl implements KrisFlyerProfileInMemoryStorage {
  private KrisFlyerProfile krisFlyerProfile;
  private KrisFlyerECard krisFlyerECard;
  @Inject
  public KrisFlyerProfileInMemoryStorageImpl() {
  }

  public void setProfile(KrisFlyerProfile krisFlyerProfile) {
    this.krisFlyerProfile = krisFlyerProfile;
  }

  public KrisFlyerProfile getProfile() {
    return krisFlyerProfile;
  }

  @Override
  public void setECard(final KrisFlyerECard krisFlyerECard) {
    this.krisFlyerECard = krisFlyerECard;
  }

  @Override
  public KrisFlyerECard getECard() {
    return this.krisFlyerECard;
  }

  @Override
  public void clear() {
    krisFlyerProfile = null;
    krisFlyerECard = null;
  }
}
