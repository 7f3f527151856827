package aero.panasonic.inflight.services.globalcart.data;

public class ShoppingCart {
}
