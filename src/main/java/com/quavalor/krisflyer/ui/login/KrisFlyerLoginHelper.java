package com.quavalor.krisflyer.ui.login;

import com.quavalor.featureflag.krisflyer.KrisFlyerFeatureFlag;
import com.quavalor.krisflyer.KrisFlyerProvider;
import com.quavalor.krisflyer.store.KrisFlyerPersistentStorage;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Decides what a login tap leads to: the dashboard when logged in, the fingerprint prompt when a
 * PIN is kept for re-authentication, else the login screen. Also remembers whether the automatic
 * re-authentication prompt is still due in this run of the app.
 */
@Singleton
public class KrisFlyerLoginHelper {

    public enum LoginAction {
        SHOW_FINGERPRINT_PROMPT,
        SHOW_LOGIN,
        SHOW_KF_DASHBOARD
    }

    private final KrisFlyerProvider krisFlyerProvider;
    private final KrisFlyerPersistentStorage krisFlyerPersistentStorage;
    private final KrisFlyerFeatureFlag krisFlyerFeatureFlag;
    private boolean firstTimeAutoReAuthDialog;

    @Inject
    public KrisFlyerLoginHelper(KrisFlyerProvider krisFlyerProvider,
                                KrisFlyerPersistentStorage krisFlyerPersistentStorage,
                                KrisFlyerFeatureFlag krisFlyerFeatureFlag) {
        this.krisFlyerProvider = krisFlyerProvider;
        this.krisFlyerPersistentStorage = krisFlyerPersistentStorage;
        this.krisFlyerFeatureFlag = krisFlyerFeatureFlag;
    }

    public Single<LoginAction> getLoginAction() {
        return krisFlyerProvider.isLoggedIn().flatMap(isLoggedIn -> {
            if (isLoggedIn) {
                return Single.just(LoginAction.SHOW_KF_DASHBOARD);
            }
            if (!krisFlyerFeatureFlag.enableReAuthentication()) {
                return Single.just(LoginAction.SHOW_LOGIN);
            }
            return krisFlyerPersistentStorage.isEncryptedKfPinExist()
                    .map(pinExists -> pinExists ? LoginAction.SHOW_FINGERPRINT_PROMPT : LoginAction.SHOW_LOGIN);
        });
    }

    public void setFirstTimeAutoReAuthDialog(boolean firstTimeAutoReAuthDialog) {
        this.firstTimeAutoReAuthDialog = firstTimeAutoReAuthDialog;
    }

    /**
     * True once after setFirstTimeAutoReAuthDialog(true), when re-authentication is on and the user
     * is logged out.
     */
    public Single<Boolean> shouldShowAutoReAuthPrompt() {
        boolean due = firstTimeAutoReAuthDialog && krisFlyerFeatureFlag.enableReAuthentication();
        firstTimeAutoReAuthDialog = false;
        if (!due) {
            return Single.just(false);
        }
        return krisFlyerProvider.isLoggedIn().map(isLoggedIn -> !isLoggedIn);
    }
}
