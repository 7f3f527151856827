/*
 * Runnable that, when run, copies a paired flag into the seat state of the owning request's
 * controller, and does nothing if that state is null.
 */
package aero.panasonic.inflight.services.seatpairing;

final class PairStatusUpdater implements Runnable
{
    private SeatPairStatusRequest owner;
    private boolean paired;

    PairStatusUpdater(SeatPairStatusRequest owner, boolean paired)
    {
        this.owner = owner;
        this.paired = paired;
    }

    @Override
    public final void run()
    {
        SeatController.SeatState info = owner.seatController.getSeatState();

        if(info != null)
        {
            info.setPaired(this.paired);
        }
    }
}
