/*
 * Supplies the user uid. It prefers the value in UidStore and fetches from MslUidService only when
 * none is stored, saving a fetched uid so later calls skip the network.
 */
package com.quavalor.support.uid;

import com.quavalor.uid.MslUidService;

import io.reactivex.Observable;

import javax.inject.Inject;

public class UidRepository {
  private final MslUidService mslUidService;
  private final UidStore uidStore;

  @Inject
  public UidRepository(MslUidService mslUidService,
                       UidStore uidStore) {
    this.mslUidService = mslUidService;
    this.uidStore = uidStore;
  }

  public Observable<UidResult> getUid() {
    String savedUid = uidStore.getUid();

    if (savedUid != null) {
      return Observable.just(new UidResult.UidSuccess(savedUid));
    }
    return uidObservableFromNetwork();
  }

  private Observable<UidResult> uidObservableFromNetwork() {
    return mslUidService.getUid()
        .map(response -> {
          // A non-2xx response or any thrown error yields UidFailed, and nothing is saved in those
          // cases.
          if (response.isSuccessful()) {
            String uid = response.body().getUid();
            uidStore.saveUid(uid);

            return new UidResult.UidSuccess(uid);
          }
          return new UidResult.UidFailed();
        })
        .onErrorReturnItem(new UidResult.UidFailed());
  }
}
