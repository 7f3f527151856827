/*
 * Gives the rest of the app one entry point for KrisFlyer sign-in, profile, e-card and payment
 * data. Each remote read first asks the authentication repository for a token, and only a
 * successful token leads to a service call, with its access token passed along. Profiles and
 * e-cards are written into the shared in-memory storage, so later profile reads skip the network
 * until logout or an expired session clears them. A failed refresh with a recognised reason marks
 * the session expired, which also empties the profile cache and the token store.
 */
package com.quavalor.krisflyer;

import com.quavalor.featureflag.krisflyer.KrisFlyerFeatureFlag;
import com.quavalor.inbox.database.InboxRepository;
import com.quavalor.krisflyer.ecard.KrisFlyerECardResult;
import com.quavalor.krisflyer.ecard.KrisFlyerProfileECardModelMapper;
import com.quavalor.krisflyer.store.KrisFlyerProfileInMemoryStorage;
import com.quavalor.msl.authentication.Authentication;
import com.quavalor.msl.authentication.AuthenticationRepository;
import com.quavalor.msl.authentication.AuthenticationResult;
import com.quavalor.msl.authentication.TokenResult;
import com.quavalor.msl.krisflyer.MslKrisFlyerProfileService;
import com.quavalor.msl.krisflyer.profile.KrisFlyerProfileResponse;
import com.quavalor.msl.payment.PaymentService;
import com.quavalor.msl.payment.details.PaymentDetail;
import com.quavalor.msl.payment.details.PaymentDetailsResponse;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.net.HttpURLConnection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class KrisFlyerProvider {

    private final MslKrisFlyerProfileService krisFlyerService;
    private final PaymentService paymentService;
    private final AuthenticationRepository authenticationRepository;
    private final KrisFlyerProfileModelMapper profileModelMapper;
    private final KrisFlyerProfileECardModelMapper krisFlyerProfileECardModelMapper;
    private final KrisFlyerFeatureFlag krisflyerFeatureFlag;
    private final KrisFlyerProfileInMemoryStorage profileStorage;
    private InboxRepository inboxRepository;

    @Inject
    public KrisFlyerProvider(
        MslKrisFlyerProfileService krisFlyerProfileService,
        PaymentService paymentService,
        AuthenticationRepository authenticationRepository,
        KrisFlyerProfileInMemoryStorage krisFlyerProfileStorage,
        KrisFlyerProfileModelMapper mapper,
        KrisFlyerProfileECardModelMapper krisFlyerProfileECardModelMapper,
        KrisFlyerFeatureFlag krisflyerFeatureFlag,
        InboxRepository inboxRepository
    ) {
        this.krisFlyerService = krisFlyerProfileService;
        this.paymentService = paymentService;
        this.authenticationRepository = authenticationRepository;
        this.profileStorage = krisFlyerProfileStorage;
        this.profileModelMapper = mapper;
        this.krisFlyerProfileECardModelMapper = krisFlyerProfileECardModelMapper;
        this.krisflyerFeatureFlag = krisflyerFeatureFlag;
        this.inboxRepository = inboxRepository;
    }

    /**
     * Emits true only for AuthenticationResult.Success, and in that case first resets the expired
     * flag; every other result emits false and leaves caches and tokens untouched.
     */
    public Single<Boolean> login(String username, String password) {
        Authentication authentication = new Authentication(username, password);
        return authenticationRepository.authenticate(authentication)
                .map(result -> {
                    if (result instanceof AuthenticationResult.Success) {
                        setTokenExpiry(false);
                        return true;
                    }

                    return false;
                });
    }
    /**
     * The membership number and last name fill the same two Authentication slots as username and
     * password, and the raw result is returned so callers must inspect it themselves.
     */
    public Single<AuthenticationResult> loginThroughMembershipCard(String membershipNum, String lastName) {
        Authentication authentication = new Authentication(membershipNum, lastName);
        return authenticationRepository.authenticateThroughMembershipCard(authentication);
    }


    public Single<KrisFlyerProfileResult> getProfile() {

        return authenticationRepository.getToken()
            .flatMap(token -> {
                if (token instanceof TokenResult.Success) {
                    return fetchProfile(((TokenResult.Success) token).getToken().getAccessToken());
                }
                if (token instanceof TokenResult.RefreshFailed) {
                    String errorReason = ((TokenResult.RefreshFailed) token).getError();
                    // Only these reasons count as an expired session: for example the reason "401"
                    // equals HTTP_UNAUTHORIZED + "" and triggers expiry, but "401 Unauthorized"
                    // matches none of the three checks and leaves the session as it is.
                    if (errorReason.contains("Invalid refresh token") ||
                        errorReason.equals(HttpURLConnection.HTTP_UNAUTHORIZED + "") ||
                        errorReason.equals(HttpURLConnection.HTTP_BAD_REQUEST + "")) {
                        setTokenExpiry(true);
                    }
                }
                // Reached for every non-success token, whether or not expiry was set above.
                return Single.just(new KrisFlyerProfileResult(false, null));
            })
            .onErrorReturnItem(new KrisFlyerProfileResult(false, null))
            ;
    }

    public Single<KrisFlyerECardResult> getECardInfo() {
        return authenticationRepository.getToken()
                .flatMap(token -> {
                    if (token instanceof TokenResult.Success) {
                        return fetchProfileWithECard(((TokenResult.Success) token).getToken().getAccessToken());
                    }
                    if (token instanceof TokenResult.RefreshFailed) {
                        String errorReason = ((TokenResult.RefreshFailed) token).getError();
                        if (errorReason.contains("Invalid refresh token") ||
                                errorReason.equals(HttpURLConnection.HTTP_UNAUTHORIZED + "") ||
                                errorReason.equals(HttpURLConnection.HTTP_BAD_REQUEST + "")) {
                            setTokenExpiry(true);
                        }
                    }
                    // The e-card is cleared at subscription time, so a failed token never leaves
                    // an earlier member's e-card in storage.
                    return Single.just(new KrisFlyerECardResult(false, null))
                            .doOnSubscribe(disposable -> profileStorage.setECard(null));
                });
    }

    public Single<List<PaymentDetail>> getPaymentDetails () {
        return authenticationRepository.getToken()
            .flatMap(token -> {
                if (token instanceof TokenResult.Success) {
                    return fetchPaymentDetails(((TokenResult.Success) token).getToken().getAccessToken());
                }
                // Unlike the profile and e-card paths, a failed refresh here never marks the
                // session expired; it just yields an empty list.
                return Single.just(Collections.<PaymentDetail>emptyList());
            })
            .onErrorReturnItem(Collections.emptyList());
    }

    public boolean isProfilePresent() {
        return profileStorage.getProfile() != null;
    }

    public Single<Boolean> isLoggedIn() {
        return authenticationRepository.getToken()
            .map(tokenResult -> {
                if (tokenResult instanceof TokenResult.Success) {
                    return true;
                }
                // Without a usable token, a profile kept in shared preferences still counts as
                // logged in.
                return authenticationRepository.isProfileInSharedPreference();
            })
            .onErrorReturnItem(false);
    }

    public Completable logout() {
        return authenticationRepository.revokeToken()
                .doOnSubscribe(disposable -> {
                    profileStorage.clear();
                    inboxRepository.clearMessagesOnLogout();
                })
                ;
    }

    public KrisFlyerProfile getKrisFlyerProfile() {
        return profileStorage.getProfile();
    }

    public void clearTokenStore () {
        authenticationRepository.clearToken();
    }

    /**
     * Passing true also drops the cached profile and stored token, so the next getProfile has no
     * cache to return; false only updates the flag.
     */
    public void setTokenExpiry(boolean tokenExpired) {
        authenticationRepository.setTokenExpired(tokenExpired);
        if (tokenExpired) {
            clearProfileCache();
            clearTokenStore();
        }
    }

    private void clearProfileCache() {
        profileStorage.setProfile(null);
    }

    private Single<KrisFlyerProfileResult> fetchProfile(String accessToken) {
        // A cached profile is returned without checking it against the token, so it stays in use
        // until clearProfileCache, setTokenExpiry(true) or logout empties storage.
        KrisFlyerProfile cachedProfile = profileStorage.getProfile();
        if (cachedProfile != null) {
            return Single.just(new KrisFlyerProfileResult(true, cachedProfile));
        } else {
            return getProfileByFeatureFlag(accessToken)
                    .map(profileModelMapper::mapFrom)
                    .doOnNext(profileStorage::setProfile)
                    .map(krisFlyerProfile -> new KrisFlyerProfileResult(true, krisFlyerProfile))
                    .firstOrError();
        }
    }

    private Single<KrisFlyerECardResult> fetchProfileWithECard(String accessToken) {
        return krisFlyerService.getECard(accessToken)
                .map(krisFlyerProfileECardModelMapper::mapFrom)
                .doOnNext(profileStorage::setECard)
                .map(krisFlyerECard -> new KrisFlyerECardResult(true, krisFlyerECard))
                .doOnError(error -> profileStorage.setECard(null))
                .firstOrError();
    }

    private Single<List<PaymentDetail>> fetchPaymentDetails(String accessToken) {
        return paymentService.getDetails(accessToken)
            .map(PaymentDetailsResponse::getDetails)
            .firstOrError();
    }

    private Observable<KrisFlyerProfileResponse> getProfileByFeatureFlag(String accessToken) {
        // The flag is read on every uncached fetch, so switching it changes which endpoint the
        // next fetch calls without rebuilding this object.
        if (krisflyerFeatureFlag.enableKfProfileNominees()) {
            return krisFlyerService.getProfileV2(accessToken);
        }
        return krisFlyerService.getProfile(accessToken);
    }
}
