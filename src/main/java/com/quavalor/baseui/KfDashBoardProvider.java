/*
 * Supplies the inputs for opening a dashboard web page. The URL joins the deeplink host from
 * MslApiConfiguration with a fixed page path. The parameter string ends with the profile's
 * encrypted number from the in-memory profile storage, and the cookie value is fixed. getParams
 * returns an empty string when no profile is stored or its encrypted number is empty.
 */
package com.quavalor.baseui;

import com.quavalor.krisflyer.store.KrisFlyerProfileInMemoryStorage;
import com.quavalor.network.configurations.MslApiConfiguration;

import javax.inject.Inject;

public class KfDashBoardProvider {

    private static final String DASHBOARD_URL = "mobileDeepLinkLogin.form";
    private static final String PARAMS ="pageName=dashBoard&channel=SMN&mobileKFNumber=";
    private static final String COOKIE_TYPE= "SQAPPTYPE=mobile";

    private KrisFlyerProfileInMemoryStorage krisFlyerProfileInMemoryStorage;
    private MslApiConfiguration mslApiConfiguration;


    @Inject
    public KfDashBoardProvider(MslApiConfiguration mslApiConfiguration,KrisFlyerProfileInMemoryStorage
                               krisFlyerProfileInMemoryStorage) {
        this.mslApiConfiguration = mslApiConfiguration;
        this.krisFlyerProfileInMemoryStorage = krisFlyerProfileInMemoryStorage;
    }

    public String getKfDashBoardUrl() {

        // The host and path are joined with no separator added, so any slash must come from the
        // host value.
        return mslApiConfiguration.getApiHostForDeeplink()+DASHBOARD_URL;
    }

    public String getParams() {
        // Checks for a null profile before reading its encrypted number. Without a usable number,
        // the parameters are an empty string rather than a dangling "mobileKFNumber=".
        if ((krisFlyerProfileInMemoryStorage.getProfile() != null)
                && (!krisFlyerProfileInMemoryStorage.getProfile().getEncryptedKfNumber().isEmpty())) {

            return PARAMS+krisFlyerProfileInMemoryStorage.getProfile().getEncryptedKfNumber();
        } else {
            return "";
        }
    }

    public String getCookieType() {
        return COOKIE_TYPE;
    }
}
