/*
 * A Runnable that RequestBase posts to the handler of the thread that created the request, so the
 * listener hears the error on that thread.
 */
package aero.panasonic.inflight.services.recommendation.v1;

/**
 * Delivers an error to the listener of a request.
 */
final class ErrorNotifier implements Runnable {
    private RequestBase request;
    private Recommendation.Error error;

    ErrorNotifier(RequestBase request, Recommendation.Error error) {
        this.request = request;
        this.error = error;
    }

    @Override
    public final void run() {

        // The listener may be null; in that case the error is dropped.
        if (request.listener != null) {
            request.listener.onError(error);

        }
    }

}
