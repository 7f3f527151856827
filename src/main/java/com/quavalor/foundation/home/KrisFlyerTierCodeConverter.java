package com.quavalor.foundation.home;

import android.content.Context;

import com.quavalor.R;

import javax.inject.Inject;

/**
 * Convert KrisFlyer tier code to corresponding string format
 */
public class KrisFlyerTierCodeConverter {
  private final Context context;

  @Inject
  public KrisFlyerTierCodeConverter(Context context) {
    this.context = context;
  }

  /**
   * Function to convert KrisFlyer tier code to string resource
   * @param tierCode KrisFlyer tier code
   * @return String resource of corresponding tier code
   */
  public String convertTier(String tierCode) {
    switch (tierCode) {
      case "K":
        return this.context.getString(R.string.homepage_krisflyer_bar_krisflyer_basic);
      case "S":
        return this.context.getString(R.string.homepage_krisflyer_bar_krisflyer_silver);
      case "G":
        return this.context.getString(R.string.homepage_krisflyer_bar_krisflyer_gold);
      case "Q":
        return this.context.getString(R.string.homepage_krisflyer_bar_krisflyer_pps_club);
      case "T":
        return this.context.getString(R.string.homepage_krisflyer_bar_krisflyer_pps_solitaire);
      case "L":
        return this.context.getString(R.string.homepage_krisflyer_bar_krisflyer_pps_solitaire_life);
      default:
        throw new IllegalStateException();
    }
  }
}
