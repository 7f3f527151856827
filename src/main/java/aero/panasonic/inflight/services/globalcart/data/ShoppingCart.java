package aero.panasonic.inflight.services.globalcart.data;

/**
 * A passenger's cart of the on-board shopping service. Content discovery only keeps carts by
 * passenger and catalogue; nothing in this app reads one.
 */
public class ShoppingCart {
}
