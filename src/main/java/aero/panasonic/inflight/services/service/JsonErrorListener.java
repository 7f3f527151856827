package aero.panasonic.inflight.services.service;

public interface JsonErrorListener {
}
