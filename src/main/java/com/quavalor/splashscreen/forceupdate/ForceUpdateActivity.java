/*
 * Shows a screen whose update button opens an app-store address supplied at launch. startInstance
 * stores that address as an intent extra, and onUpdateClicked reads it back from the launching
 * intent and sends it out as an ACTION_VIEW intent.
 */
package com.quavalor.splashscreen.forceupdate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import butterknife.OnClick;

import com.quavalor.R;
import com.quavalor.baseui.BaseActivity;

public class ForceUpdateActivity extends BaseActivity {

  public static class IntentExtras {
    static final String APP_STORE_URL = "app_store_url";
  }

  /**
   * Launch through this method, because the button reads the address only from the APP_STORE_URL
   * extra set here.
   */
  public static void startInstance(Context context, String appStoreUrl) {
    Intent intent = new Intent(context, ForceUpdateActivity.class);
    intent.putExtra(IntentExtras.APP_STORE_URL, appStoreUrl);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_force_update;
  }

  @Override
  protected int getToolbarTitle() {
    return 0;
  }

  /**
   * The generated ForceUpdateActivity_ViewBinding attaches this handler to the button.
   */
  @OnClick(R.id.forceupdate_update_button)
  void onUpdateClicked() {
    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getAppStoreUrl())));
  }

  private String getAppStoreUrl() {
    return getIntent().getStringExtra(IntentExtras.APP_STORE_URL);
  }
}
