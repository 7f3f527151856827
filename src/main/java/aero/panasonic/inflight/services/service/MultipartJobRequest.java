package aero.panasonic.inflight.services.service;

public class MultipartJobRequest {
}
