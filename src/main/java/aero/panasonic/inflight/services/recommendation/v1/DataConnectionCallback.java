package aero.panasonic.inflight.services.recommendation.v1;

import android.os.Bundle;

/**
 * What a recommendation connection tells its controller: answers, errors, and that it is ready.
 */
interface DataConnectionCallback {

    void notifyResponse(RequestBase request, Bundle response);

    void notifyError(RequestBase request, int errorId);

    void serviceConnected();
}
