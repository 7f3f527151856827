package aero.panasonic.inflight.services.data.fs;

public class Util {
}
