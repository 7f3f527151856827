package com.quavalor.foundation;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.baseui.BaseActivity;

/**
 * Hosts one More-menu screen: the fragment of the OverflowMenu entry passed under
 * MENU_TO_LAUNCH.
 */
public class FoundationOverflowActivity extends BaseActivity {

    public static final String MENU_TO_LAUNCH = "menu_to_launch";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        ((SqApplication) getApplication()).getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        // After a recreate the fragment manager restores the fragment already shown.
        if (savedInstanceState == null) {
            OverflowMenu menu = (OverflowMenu) getIntent().getSerializableExtra(MENU_TO_LAUNCH);
            if (menu != null) {
                Fragment fragment = menu.createOverflowFragment();
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.foundation_overflow_container, fragment)
                        .commitNow();
            }
        }
    }

    /**
     * Rebuilds the screen, e.g. so a changed language shows.
     */
    public void recreateActivity() {
        recreate();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_foundation_overflow;
    }

    @Override
    protected int getToolbarTitle() {
        return 0;
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }
}
