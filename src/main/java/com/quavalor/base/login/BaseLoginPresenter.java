/*
 * Decides what the login avatar does, based on login state and two feature flags, and calls back
 * into the attached view. Each request subscribes to a stream and adds that subscription to one
 * shared CompositeDisposable, which onViewDestroy clears. setView must be called before any other
 * method, because every subscriber calls the view directly.
 */
package com.quavalor.base.login;

import android.content.Context;

import com.quavalor.baseui.KfDashBoardProvider;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.featureflag.krisflyer.KrisFlyerFeatureFlag;
import com.quavalor.krisflyer.KrisFlyerProvider;
import com.quavalor.krisflyer.ui.login.KrisFlyerLoginHelper;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class BaseLoginPresenter implements BaseLoginContract.Presenter {
    private final KrisFlyerProvider krisFlyerProvider;
    private final CompositeDisposable compositeDisposable;
    private final KrisFlyerLoginHelper krisFlyerLoginHelper;
    private final KfDashBoardProvider kfDashBoardProvider;
    private final KrisFlyerFeatureFlag krisFlyerFeatureFlag;
    private final AppFeatureFlag appFeatureFlag;
    private final LaunchKrisFlyerFromBase krisFlyerFromBase;
    /**
     * The only non-final field. setView sets it, and every subscriber below reads it.
     */
    private BaseLoginContract.View view;

    @Inject
    public BaseLoginPresenter(KrisFlyerProvider krisFlyerProvider,
                              CompositeDisposable compositeDisposable,
                              KrisFlyerLoginHelper krisFlyerLoginHelper,
                              KfDashBoardProvider kfDashBoardProvider,
                              KrisFlyerFeatureFlag krisFlyerFeatureFlag,
                              AppFeatureFlag appFeatureFlag,
                              LaunchKrisFlyerFromBase krisFlyerFromBase) {
        this.krisFlyerProvider = krisFlyerProvider;
        this.compositeDisposable = compositeDisposable;
        this.krisFlyerLoginHelper = krisFlyerLoginHelper;
        this.kfDashBoardProvider = kfDashBoardProvider;
        this.krisFlyerFeatureFlag = krisFlyerFeatureFlag;
        this.appFeatureFlag = appFeatureFlag;
        this.krisFlyerFromBase = krisFlyerFromBase;
    }

    @Override
    public void onPrepareLoginMenu() {
        // Each call adds a new subscription. The container keeps growing until onViewDestroy
        // clears it.
        compositeDisposable.add(krisFlyerProvider.isLoggedIn()
                .subscribe(isLoggedIn -> view.updateLoginAvatar(isLoggedIn)));
    }

    @Override
    public void onViewDestroy() {
        // clear disposes every subscription but leaves the container usable, so the presenter
        // keeps working after setView attaches a new view.
        compositeDisposable.clear();
    }

    @Override
    public void onOptionsMenuAvatarItemClicked() {
        // The login action chooses the outcome: a fingerprint prompt, the login screen, or the
        // dashboard.
        compositeDisposable.add(krisFlyerLoginHelper.getLoginAction().subscribe(loginAction -> {
            switch (loginAction) {
                case SHOW_FINGERPRINT_PROMPT:
                    view.showFingerprintPrompt();
                    break;
                case SHOW_LOGIN:
                    view.proceedToLoginScreen();
                    break;
                case SHOW_KF_DASHBOARD:
                    // The native dashboard flag is checked first. The deep-link flag is checked
                    // only when the native flag is off, and if both are off the click does
                    // nothing.
                    if (appFeatureFlag.enableKfDashboardNative()) {
                        view.openKrisFlyerDashboard();
                    } else {
                        if (krisFlyerFeatureFlag.enableKfDashboardDeepLink()) {
                            view.proceedToKFDashBoard(kfDashBoardProvider.getParams(), kfDashBoardProvider.getKfDashBoardUrl(), kfDashBoardProvider.getCookieType());
                        }
                    }
                    break;
                default:
                    break;
            }
        }, throwable -> {
            // Errors are ignored
        }));
    }

    @Override
    public void setView(BaseLoginContract.View view) {
        this.view = view;
    }

    @Override
    public void onClickKrisFlyerDashboard(Context activity) {
        // Passes the context straight to the injected launcher and adds nothing to the disposable
        // container.
        krisFlyerFromBase.launchKrisFlyerFromBase(activity);
    }

}
