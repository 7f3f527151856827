package aero.panasonic.inflight.services.seatpairing;

/**
 * The seat event groups a paired device subscribes to; they are subscribed by ordinal. Each event
 * carries a message whose "type" names it (REMOTE_MESSAGE, UNPAIR_NOTIFY, REJECT_INITIATE_PAIR).
 */
enum SeatEvents {
    REMOTE_MESSAGE,
    UNPAIR_NOTIFY,
    REJECT_INITIATE_PAIR
}
