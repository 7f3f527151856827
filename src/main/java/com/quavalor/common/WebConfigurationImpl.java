/*
 * Maps the build flavor to the web addresses for the site host, the check-in seat map page and the
 * multi-city booking page. Each getter sorts flavors into a staging group and a production group
 * and throws UnsupportedOperationException for any other flavor, so a new flavor needs a case in
 * all three switches.
 */
package com.quavalor.common;

import com.quavalor.BuildConfig;
import com.quavalor.network.configurations.WebConfiguration;

public class WebConfigurationImpl implements WebConfiguration {
    @Override
    public String getWebHost() {
        // BuildConfig.FLAVOR is fixed when the app is built, so every call in one build takes the
        // same branch; "dev", "stub" and "uat" get staging hosts, "brt" and "prd" the production
        // host.
        switch (BuildConfig.FLAVOR) {
            case "dev":
            case "stub":
                return "https://stg-saaturbo.quavalor.com/";
            case "uat":
                return "https://stg-saaturbo.quavalor.com/";
            case "brt":
            case "prd":
                return "https://www.quavalor.com/";
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public String getCheckInSeatMapUrl() {
        switch (BuildConfig.FLAVOR) {
            case "dev":
            case "stub":
            case "uat":
                return "https://aws-saaturbouat.quavalor.com/directCheckIN.form";
            case "brt":
            case "prd":
                return "https://www.quavalor.com/directCheckIN.form";
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public String getMultiCityUrl() {
        switch (BuildConfig.FLAVOR) {
            case "dev":
            case "stub":
            case "uat":
                return "https://aws-saaturbouat.quavalor.com/mobileBooking.form";
            case "brt":
            case "prd":
                return "https://www.quavalor.com/mobileBooking.form";
            default:
                throw new UnsupportedOperationException();
        }
    }
}
