/*
 * Declares in-memory holders for the current KrisFlyer profile and e-card, with clear to drop both
 * at once.
 */
package com.quavalor.krisflyer.store;

import com.quavalor.krisflyer.KrisFlyerProfile;
import com.quavalor.krisflyer.ecard.KrisFlyerECard;

public interface KrisFlyerProfileInMemoryStorage {

  void setProfile(KrisFlyerProfile krisFlyerProfile);
  KrisFlyerProfile getProfile();

  void clear();

  public void setECard(KrisFlyerECard krisFlyerECard);
  public KrisFlyerECard getECard();
}
