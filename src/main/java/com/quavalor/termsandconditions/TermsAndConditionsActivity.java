/*
 * Shows the terms screen and hands its lifecycle and accept button to the injected presenter. The
 * presenter sends the user on to the splash screen once the terms are accepted, either already
 * when the screen opens or by tapping accept. The two links open the privacy policy and terms
 * pages, taken from string resources, in the in-app web view.
 */
package com.quavalor.termsandconditions;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.OnClick;

import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.base.webview.WebViewProgressActivity;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity;
import com.quavalor.splashscreen.SplashScreenActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import javax.inject.Inject;

public class TermsAndConditionsActivity extends BaseActivity implements TermsAndConditionsContract.View, HasActivityInjector {

  @Inject DispatchingAndroidInjector<Activity> activityInjector;
  @Inject AlertDialogFactory dialogFactory;
  @Inject TermsAndConditionsContract.Presenter presenter;

  @Override
  public AndroidInjector<Activity> activityInjector() {
    return activityInjector;
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((SqApplication) getApplication()).getAppComponent().inject(this);

    presenter.setView(this);

    presenter.onViewCreated();
  }

  @Override
  protected void onPause() {
    // Pausing clears the presenter's subscriptions, so a pending stored-result check cannot open
    // the splash screen after the user has left.
    presenter.onViewPaused();
    super.onPause();
  }

  @Override
  public void showSplashScreen() {
    SplashScreenActivity.startInstance(this);
    // Finishing removes the terms screen, so pressing back from the splash screen does not return
    // to it.
    finish();
  }

  @OnClick(R.id.termsandconditions_accept_button)
  public void onAcceptButtonClicked() {
    presenter.onAcceptClicked();
  }

  @OnClick(R.id.termsandconditions_privacy_policy)
  public void onPrivacyPolicyClicked() {
    startWebViewInstance(getResources().getString(R.string.checkin_summary_confirmation_view_privacy_policy_message_more_website_url));
  }

  @OnClick(R.id.termsandconditions_terms_and_conditions)
  public void onTermsAndConditionsClicked() {
    startWebViewInstance(getResources().getString(R.string.checkin_summary_confirmation_view_privacy_policy_message_more_website_app_terms_url));
  }

  private void startWebViewInstance(String url) {
    WebViewProgressActivity.Companion.startInstance(this, url, null, "", "SQAPPTYPE=mobile", 3);
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_terms_and_conditions;
  }

  @Override
  protected int getToolbarTitle() {
    return 0;
  }
}
