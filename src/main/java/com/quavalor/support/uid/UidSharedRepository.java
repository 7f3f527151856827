package com.quavalor.support.uid;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Callers asking for the UID while a lookup is in flight join that lookup instead of starting
 * another one.
 */
public class UidSharedRepository {
    private final UidRepository uidRepository;
    private final SharedObservableManager<UidResult> sharedObservableManager;

    @Inject
    public UidSharedRepository(UidRepository uidRepository, SharedObservableManager<UidResult> sharedObservableManager) {
        this.uidRepository = uidRepository;
        this.sharedObservableManager = sharedObservableManager;
    }

    public synchronized Observable<UidResult> getUid() {
        Observable<UidResult> inFlight = sharedObservableManager.getSharedObservable();
        if (inFlight != null) {
            return inFlight;
        }
        return sharedObservableManager.share(uidRepository.getUid());
    }
}
