package com.quavalor.krisflyer.ui.login;

import com.google.gson.Gson;
import com.quavalor.krisflyer.ecard.KrisFlyerECard;
import com.quavalor.krisflyer.store.KrisFlyerPersistentStorage;
import com.quavalor.reauthentication.MembershipCardEncryptionHelper;

import dagger.Lazy;

import javax.inject.Inject;

/**
 * Keeps the last e-card on the device so the membership card still shows offline: encrypted with
 * the membership card's key, in the KrisFlyer storage, which a log-out clears. Saving stamps the
 * card with the time it was cached; a null card clears the cache. The key is first made when a card
 * is saved or read.
 */
public class MembershipCardCacheHelper {

    private final KrisFlyerPersistentStorage persistentStorage;
    private final Lazy<MembershipCardEncryptionHelper> encryptionHelper;
    private final Gson gson = new Gson();

    @Inject
    public MembershipCardCacheHelper(KrisFlyerPersistentStorage persistentStorage,
                                     Lazy<MembershipCardEncryptionHelper> encryptionHelper) {
        this.persistentStorage = persistentStorage;
        this.encryptionHelper = encryptionHelper;
    }

    public void saveDataToCache(KrisFlyerECard krisFlyerECard) {
        if (krisFlyerECard == null) {
            persistentStorage.setKfECardData(new byte[0]);
            return;
        }
        krisFlyerECard.setLastUpdated(System.currentTimeMillis());
        persistentStorage.setKfECardData(encryptionHelper.get().encrypt(gson.toJson(krisFlyerECard)));
    }

    public KrisFlyerECard getCachedData() {
        byte[] data = persistentStorage.getKfECardData();
        return data.length == 0 ? null : gson.fromJson(encryptionHelper.get().decrypt(data), KrisFlyerECard.class);
    }
}
