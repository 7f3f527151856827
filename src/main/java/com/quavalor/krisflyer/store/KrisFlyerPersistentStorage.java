/*
 * Declares the on-device store for KrisFlyer login data, with each value kept under one of the key
 * constants below. It covers saved profile fields, the stay-logged-in choice, the last successful
 * membership number, an encrypted PIN, a token-expired flag and e-card bytes.
 */
package com.quavalor.krisflyer.store;

import android.support.annotation.NonNull;

import com.quavalor.krisflyer.KrisFlyerProfileResult;

import io.reactivex.Single;

public interface KrisFlyerPersistentStorage {

  /**
   * These strings are the stored key names, so renaming one makes values saved under the old name
   * unreadable.
   */
  String ACCESS_TOKEN_KEY = "KF_ACCESS_TOKEN";
  String REFRESH_TOKEN_KEY = "KF_REFRESH_TOKEN";
  String TOKEN_EXPIRY_KEY = "KF_TOKEN_EXPIRY";
  String PROFILE_KF_MILES_KEY = "PROFILE_KF_MILES";
  String PROFILE_KF_TITLE_KEY = "PROFILE_KF_TITLE";
  String PROFILE_KF_FIRST_NAME_KEY = "PROFILE_KF_FIRST_NAME";
  String PROFILE_KF_LAST_NAME_KEY = "PROFILE_KF_LAST_NAME";
  String PROFILE_KF_TIER_KEY = "PROFILE_KF_TIER";
  String STAY_LOGGED_IN_KEY = "KF_STAY_LOGGED_IN";
  String LAST_LOGGED_IN_KF_NUMBER_KEY = "KF_LAST_LOGGED_IN_KF_NUMBER";
  String ENCRYPTED_KF_PIN_KEY = "ENCRYPTED_KF_PIN";
  String TOKEN_IS_EXPIRED_KEY = "TOKEN_IS_EXPIRED";
  String KF_ECARD_DATA = "ECARD_DATA";

  void saveProfileData(KrisFlyerProfileResult krisFlyerProfile);

  String getProfileFirstName();

  String getProfileLastName();

  String getProfileTitle();

  long getKfMiles();

  String getKfTier();

  void setShouldPersistCredentials(boolean shouldPersist);

  void setSuccessfulKfNumber(String kfRegisterNumber);
  String getLastLoggedInKfNumber();

  void setEncryptedKfPin(@NonNull byte[] encryptedKfPin);

  void clearEncryptedKfPin();

  byte[] getEncryptedKfPin();

  Single<Boolean> isEncryptedKfPinExist();

  /**
   * Wipes every stored key, unlike the implementation's narrower clearAll, which keeps a few.
   */
  void clearAllSharedPreferences();

  void setTokenExpired(boolean isExpired);
  boolean isTokenExpired();

  byte[] getKfECardData();
  void setKfECardData(byte[] kfECardData);

  /**
   * The implementation decides this from the last-name entry alone.
   */
  boolean isProfilePresent();
}
