/*
 * Declares the settings the API layer reads: the base address, the keys and the app id. It also
 * declares the names and values of the request headers. Implementations choose the per-environment
 * values.
 */
package com.quavalor.elibrary.msl.apiconfig;

public interface ELibraryApiConfiguration {

    /**
     * Flag which determines whether we use connect to Dev or Prd.
     */
    boolean getBuildConfig();

    /**
     * Each header-name constant is followed by the value to send under that name.
     */
    String API_KEY = "x-api-key";
    String API_KEY_VALUE = "YOUR_API_KEY";
    String MSL_CLIENT_KEY = "X-MSL-Client";
    String MSL_CLIENT_VALUE = "SQ";
    String HEADER_CONTENT_TYPE = "Content-Type";
    String CONTENT_TYPE_VALUE = "application/json";
    String HEADER_ACCEPT = "Accept";
    String ACCEPT_VALUE = "application/vnd.msl.v1+json";
    String HEADER_MSL_UID = "X-MSL-UID";
    String MSL_UID_VALUE = "YOUR_MSL_UID";

    String getBaseUrl();
    String getUserKey();
    String getTokenKey();
    String getAppId();
    String getCatalogKey();
    String getPasswordSecretKey();
}
