/*
 * Runs on the checker's handler and passes the finished availability result to the checker's
 * callback, or does nothing when no callback was given.
 */
package aero.panasonic.inflight.services.servicediscovery;

final class ServerStatusNotifier implements Runnable {

    private ServerStatusChecker owner;
    private boolean available;

    ServerStatusNotifier(ServerStatusChecker owner, boolean available) {
        this.owner = owner;
        this.available = available;
    }

    @Override
    public void run() {
        if (owner.callback != null) {
            owner.callback.isServerAvailable(available);
        }
    }
}
