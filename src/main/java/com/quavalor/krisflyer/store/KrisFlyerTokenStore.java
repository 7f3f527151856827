/*
 * Implements the authentication TokenStore for KrisFlyer by choosing, on each call, between
 * persistent preferences and an in-memory holder. Persistence is chosen when the user asked to
 * stay logged in or the re-authentication feature flag is on. save and token use the same rule, so
 * a token is found only if the rule gives the same answer both times. clear wipes both stores and
 * requests a forced trip refresh, while the expiry flag and profile check go straight to
 * persistent storage.
 */
package com.quavalor.krisflyer.store;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import com.quavalor.featureflag.krisflyer.KrisFlyerFeatureFlag;
import com.quavalor.msl.authentication.Token;
import com.quavalor.msl.authentication.TokenStore;
import com.quavalor.msl.authentication.TokenStoreResult;

import io.reactivex.Single;

import javax.inject.Inject;

public class KrisFlyerTokenStore implements TokenStore {

    private final KrisFlyerPersistentStorageImpl krisFlyerPersistentStorageImpl;
    private final KrisFlyerInMemoryTokenStorage krisFlyerInMemoryTokenStorage;
    private final KrisFlyerFeatureFlag krisFlyerFeatureFlag;
    private final TripRefreshProvider tripRefreshProvider;

    @Inject
    public KrisFlyerTokenStore(KrisFlyerPersistentStorageImpl krisFlyerPersistentStorageImpl,
                               KrisFlyerInMemoryTokenStorage krisFlyerInMemoryTokenStorage,
                               KrisFlyerFeatureFlag krisFlyerFeatureFlag,
                               TripRefreshProvider tripRefreshProvider) {
        this.krisFlyerPersistentStorageImpl = krisFlyerPersistentStorageImpl;
        this.krisFlyerInMemoryTokenStorage = krisFlyerInMemoryTokenStorage;
        this.krisFlyerFeatureFlag = krisFlyerFeatureFlag;
        this.tripRefreshProvider = tripRefreshProvider;
    }

    @Override
    public void clear() {
        // clearAll also removes the stay-logged-in choice, so afterwards only the feature flag can
        // keep tokens persistent.
        krisFlyerPersistentStorageImpl.clearAll();
        krisFlyerInMemoryTokenStorage.clear();
        tripRefreshProvider.setForceRefreshFlag(true);
    }

    @CheckResult
    @NonNull
    @Override
    public Single<TokenStoreResult> token() {
        Token token;
        if (shouldPersistCredentials()) {
            token = krisFlyerPersistentStorageImpl.getToken();
        } else {
            token = krisFlyerInMemoryTokenStorage.getToken();
        }

        // A missing token is reported as NotFound, not as an error.
        if (token != null) {
            return Single.just(new TokenStoreResult.Success(token));
        }

        return Single.just(new TokenStoreResult.NotFound());
    }

    @Override
    public void save(@NonNull Token token) {
        if (shouldPersistCredentials()) {
            krisFlyerPersistentStorageImpl.setToken(token);
        } else {
            krisFlyerInMemoryTokenStorage.setToken(token);
        }
    }

    /**
     * Example: stay-logged-in false with the flag on gives true, so tokens are read from and
     * written to preferences.
     */
    private boolean shouldPersistCredentials() {
        return krisFlyerPersistentStorageImpl.shouldPersistCredentials() || krisFlyerFeatureFlag.enableReAuthentication();
    }

    @Override
    public void setTokenExpired(boolean isExpired) {
        krisFlyerPersistentStorageImpl.setTokenExpired(isExpired);
    }

    @Override
    public boolean isProfileInSharedPreference() {
        return krisFlyerPersistentStorageImpl.isProfilePresent();
    }
}
