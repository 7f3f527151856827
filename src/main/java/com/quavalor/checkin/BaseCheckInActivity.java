/*
 * Base for check-in screens that will not start without a check-in session. onCreate checks the
 * app component, its session provider and that provider's segments. Only when all three are
 * non-null does it call injectDependency and then onCreateView.
 */
package com.quavalor.checkin;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.common.components.AppComponent;
import com.quavalor.foundation.FoundationActivity;
import com.quavalor.ui.BaseAppActivity;

public abstract class BaseCheckInActivity extends BaseAppActivity {

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    AppComponent appComponent = ((SqApplication) getApplication()).getAppComponent();

    if (appComponent == null || appComponent.checkInSessionProvider() == null || appComponent.checkInSessionProvider().getSegments() == null) {
      // On a failed check, it navigates up to the action_my_trips destination and finishes, and
      // neither subclass hook runs.
      FoundationActivity.navigateUpTo(this, R.id.action_my_trips);
      finish();
    } else {
      injectDependency();
      onCreateView(savedInstanceState);
    }
  }

  public abstract void injectDependency();

  public abstract void onCreateView(@Nullable Bundle savedInstanceState);
}
