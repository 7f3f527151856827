/*
 * Implements the KrisFlyer on-device store over one injected SharedPreferences file, writing
 * values under the interface's keys and keeping byte arrays as Base64 text. It also stores the
 * token and the stay-logged-in choice for KrisFlyerTokenStore, and offers clearAll for that store.
 * Every write uses apply, so the in-memory copy changes at once while the disk write happens
 * later.
 */
package com.quavalor.krisflyer.store;

import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Base64;

import com.quavalor.krisflyer.KrisFlyerProfile;
import com.quavalor.krisflyer.KrisFlyerProfileResult;
import com.quavalor.msl.authentication.Token;

import io.reactivex.Single;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

public class KrisFlyerPersistentStorageImpl implements KrisFlyerPersistentStorage {

  private final SharedPreferences sharedPreferences;

  @Inject
  public KrisFlyerPersistentStorageImpl(@Named("KrisFlyerPersistentStorageImpl") SharedPreferences sharedPreferences) {
    this.sharedPreferences = sharedPreferences;
  }

  /**
   * All three token parts go through one editor so they are applied together; token must not be
   * null.
   */
  public void setToken(Token token) {
    sharedPreferences.edit()
            .putString(ACCESS_TOKEN_KEY, token.getAccessToken())
            .putString(REFRESH_TOKEN_KEY, token.getRefreshToken())
            .putLong(TOKEN_EXPIRY_KEY, token.getExpiresAt())
            .apply();
  }

  /**
   * Returns null unless all three parts are present, with -1 as the missing-expiry sentinel. So a
   * token saved with expiresAt of -1 also reads back as null.
   */
  public Token getToken() {
    String accessToken = sharedPreferences.getString(ACCESS_TOKEN_KEY, null);
    String refreshToken = sharedPreferences.getString(REFRESH_TOKEN_KEY, null);
    long expiresAt = sharedPreferences.getLong(TOKEN_EXPIRY_KEY, -1);

    if (accessToken == null || refreshToken == null || -1 == expiresAt)
    {
      return null;
    }
    return new Token(accessToken, refreshToken, expiresAt);
  }

  @Override
  public String getLastLoggedInKfNumber() {
    String lastKfNumber = sharedPreferences.getString(LAST_LOGGED_IN_KF_NUMBER_KEY, null);
    // A missing number and an empty one both come back as an empty string, never null.
    return !TextUtils.isEmpty(lastKfNumber) ? lastKfNumber : "";
  }

  @Override
  public void saveProfileData(KrisFlyerProfileResult krisFlyerProfileResult) {

    final KrisFlyerProfile krisFlyerProfile = krisFlyerProfileResult.getKrisFlyerProfile();
    // Nothing is written when the result carries no profile, so earlier saved values stay in
    // place.
    if (krisFlyerProfile != null) {
      // A null last name passed to putString removes that key, which then makes isProfilePresent
      // report false.
      sharedPreferences.edit()
              .putLong(PROFILE_KF_MILES_KEY, krisFlyerProfile.getKfMiles())
              .putString(PROFILE_KF_TITLE_KEY, krisFlyerProfile.getTitle())
              .putString(PROFILE_KF_FIRST_NAME_KEY, krisFlyerProfile.getFirstName())
              .putString(PROFILE_KF_LAST_NAME_KEY, krisFlyerProfile.getLastName())
              .putString(PROFILE_KF_TIER_KEY, krisFlyerProfile.getKfTier())
              .apply();
    }
  }

  @Override
  public String getProfileFirstName() {
    return sharedPreferences.getString(PROFILE_KF_FIRST_NAME_KEY, "");
  }

  @Override
  public String getProfileLastName() {
    // Defaults to null, not to an empty string like the other profile getters, so callers must
    // handle a missing last name.
    return sharedPreferences.getString(PROFILE_KF_LAST_NAME_KEY, null);
  }

  @Override
  public String getProfileTitle() {
    return sharedPreferences.getString(PROFILE_KF_TITLE_KEY, "");
  }

  @Override
  public long getKfMiles() {
    return sharedPreferences.getLong(PROFILE_KF_MILES_KEY, 0);
  }

  @Override
  public String getKfTier() {
    return sharedPreferences.getString(PROFILE_KF_TIER_KEY, "");
  }

  /**
   * Package-private read of the stay-logged-in choice, used by KrisFlyerTokenStore; it is false
   * when never set.
   */
  boolean shouldPersistCredentials() {
    return sharedPreferences.getBoolean(STAY_LOGGED_IN_KEY, false);
  }

  @Override
  public void setShouldPersistCredentials(boolean shouldPersistCredentials) {
    sharedPreferences.edit()
        .putBoolean(STAY_LOGGED_IN_KEY, shouldPersistCredentials)
        .apply();
  }

  @Override
  public void setSuccessfulKfNumber(String kfRegisterNumber) {
    sharedPreferences.edit()
        .putString(LAST_LOGGED_IN_KF_NUMBER_KEY, kfRegisterNumber)
        .apply();
  }

  @Override
  public void setEncryptedKfPin(@NonNull byte[] encryptedKfPin) {
    sharedPreferences.edit()
            .putString(ENCRYPTED_KF_PIN_KEY, Base64.encodeToString(encryptedKfPin, Base64.DEFAULT))
            .apply();
  }

  @Override
  public void clearEncryptedKfPin() {
    sharedPreferences.edit()
            .remove(ENCRYPTED_KF_PIN_KEY)
            .apply();
  }

  @Override
  public byte[] getEncryptedKfPin() {
    String base64EncryptedPassword = sharedPreferences.getString(ENCRYPTED_KF_PIN_KEY, null);

    // Any exception while decoding, including when no PIN has been stored, is caught and turned
    // into null.
    try {
        return Base64.decode(base64EncryptedPassword, Base64.DEFAULT);
    } catch (Exception e) {
        return null;
    }
  }

  @Override
  public Single<Boolean> isEncryptedKfPinExist() {
      String encryptedKfPin = sharedPreferences.getString(ENCRYPTED_KF_PIN_KEY, null);
      // Single.just captures the answer at call time, not when the Single is subscribed.
      return encryptedKfPin == null ? Single.just(false) : Single.just(true);
  }

  /**
   * Keeps the last membership number, the encrypted PIN and the token-expired flag. It removes
   * everything else, including the token parts and the stay-logged-in choice.
   */
  void clearAll() {
    Map<String, ?> allSharedPreferences = sharedPreferences.getAll();

    for (Map.Entry<String, ?> entry : allSharedPreferences.entrySet()) {
      if (!entry.getKey().equals(LAST_LOGGED_IN_KF_NUMBER_KEY) && !entry.getKey().equals(ENCRYPTED_KF_PIN_KEY)
              && !entry.getKey().equals(TOKEN_IS_EXPIRED_KEY)) {
        sharedPreferences.edit().remove(entry.getKey()).apply();
      }
    }
  }

  @Override
  public void clearAllSharedPreferences() {
    Map<String, ?> allSharedPreferences = sharedPreferences.getAll();

    for (Map.Entry<String, ?> entry : allSharedPreferences.entrySet()) {
      sharedPreferences.edit().remove(entry.getKey()).apply();
    }
  }

  @Override
  public void setTokenExpired(boolean isExpired) {
    sharedPreferences.edit()
            .putBoolean(TOKEN_IS_EXPIRED_KEY, isExpired)
            .apply();
  }

  @Override
  public boolean isTokenExpired() {
    return sharedPreferences.getBoolean(TOKEN_IS_EXPIRED_KEY, false);
  }

  @Override
  public byte[] getKfECardData() {
    // A missing entry decodes the empty default instead of returning null. There is no try/catch
    // here, so any decoding exception reaches the caller.
    String kfECardData = sharedPreferences.getString(KF_ECARD_DATA, "");
    return Base64.decode(kfECardData, Base64.DEFAULT);
  }

  @Override
  public void setKfECardData(byte[] kfECardData) {
    sharedPreferences.edit()
            .putString(KF_ECARD_DATA, Base64.encodeToString(kfECardData, Base64.DEFAULT))
            .apply();
  }

  @Override
  public boolean isProfilePresent() {
    // Only the last-name key is checked, so a profile saved without a last name counts as absent.
    return sharedPreferences.getString(PROFILE_KF_LAST_NAME_KEY,null) != null;
  }
}
