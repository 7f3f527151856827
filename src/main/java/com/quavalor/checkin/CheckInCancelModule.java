/*
 * Dagger module that binds the two cancel-screen presenter interfaces to their concrete
 * presenters. Code that injects CheckInCancelContract.Presenter or
 * CheckInCancelConfirmContract.Presenter receives the matching implementation.
 */
package com.quavalor.checkin;

import com.quavalor.checkin.cancel.CheckInCancelConfirmContract;
import com.quavalor.checkin.cancel.CheckInCancelConfirmPresenter;
import com.quavalor.checkin.cancel.CheckInCancelContract;
import com.quavalor.checkin.cancel.CheckInCancelPresenter;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CheckInCancelModule {

  @Binds
  abstract CheckInCancelContract.Presenter providesCheckInCancelPresenter(CheckInCancelPresenter presenter);

  @Binds
  abstract CheckInCancelConfirmContract.Presenter providesCheckInCancelConfirmPresenter(CheckInCancelConfirmPresenter presenter);
}
