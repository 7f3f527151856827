/*
 * A small activity that gives its base class a toolbar title and a layout resource. It also acts
 * as the source its support fragments use for injection, handing out the dispatching injector that
 * Dagger sets on it.
 */
package test;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.quavalor.baseui.BaseActivity;
import com.quavalor.krisflyerdashboard.R;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class DummyActivity extends BaseActivity implements HasSupportFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Override
    protected int getToolbarTitle() {
        return R.string.app_name;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_dummy;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so fragmentInjector is already set when base-class
        // setup or fragment restoration asks for it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }
}
