/*
 * Returns per-environment API settings chosen by the fixed ENV constant. The values "dev", "uat",
 * "stub" and "mock" share one branch, "brt" and "prd" share another, and any other ENV throws
 * UnsupportedOperationException. getBaseUrl first reads a system property, so the address can
 * change without editing ENV.
 */
package com.quavalor.elibrary.msl.apiconfig;

import javax.inject.Inject;

public class ELibraryApiConfigurationImpl implements ELibraryApiConfiguration {
    // Build environment; "brt" and "prd" use the production values
    private static final String ENV = "prd";

    @Inject
    public ELibraryApiConfigurationImpl() {
    }

    @Override
    public boolean getBuildConfig() {
        // Fixed at false; ENV has no effect on it.
        return false;
    }

    @Override
    public String getUserKey() {
        // Both case groups return the same string, so the result differs only when ENV matches no
        // case and the method throws.
        switch (ENV) {
            case "dev":
            case "uat":
            case "stub":
            case "mock":
                return "YOUR_USER_KEY";
            case "brt":
            case "prd":
                return "YOUR_USER_KEY";
        }
        // Reached only when ENV matches no case, since every case returns.
        throw new UnsupportedOperationException();
    }

    @Override
    public String getTokenKey() {
        switch (ENV) {
            case "dev":
            case "uat":
            case "stub":
            case "mock":
                // Unlike the user key, this key differs between the two environment groups.
                return "YOUR_PREPROD_TOKEN_KEY";
            case "brt":
            case "prd":
                return "YOUR_PROD_TOKEN_KEY";
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public String getAppId() {
        switch (ENV) {
            case "dev":
            case "uat":
            case "stub":
            case "mock":
                return "YOUR_APP_ID";
            case "brt":
            case "prd":
                return "YOUR_APP_ID";
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public String getBaseUrl() {
        // The content service is reached where the setting elibrary.base.url points: this
        // machine unless it is set; set empty, the addresses below are used.
        String baseUrl = System.getProperty("elibrary.base.url", "http://localhost:8090/");
        // Because the property defaults to the localhost address, the switch runs only when the
        // property is set to an empty string. In that case, with ENV "prd", the production address
        // is returned.
        if (!baseUrl.isEmpty()) {
            return baseUrl;
        }
        switch (ENV) {
            case "dev":
            case "uat":
            case "stub":
            case "mock":
                return "https://cloud-api-preprod.adaptive-channel.com/";
            case "brt":
            case "prd":
                return "https://cloud-api.adaptive-channel.com/";
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public String getCatalogKey() {
        switch (ENV) {
            case "dev":
            case "uat":
            case "stub":
            case "mock":
                return "YOUR_PREPROD_CATALOG_KEY";
            case "brt":
            case "prd":
                return "YOUR_PROD_CATALOG_KEY";
            // Here the unknown-ENV throw sits in the default branch rather than after the switch;
            // the behaviour is the same.
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public String getPasswordSecretKey() {
        // Key of the documents' passwords; 16 bytes.
        switch (ENV) {
            case "dev":
            case "uat":
            case "stub":
            case "mock":
                return "ASecret16ByteKey";
            case "brt":
            case "prd":
                return "ASecret16ByteKey";
        }
        throw new UnsupportedOperationException();
    }
}
