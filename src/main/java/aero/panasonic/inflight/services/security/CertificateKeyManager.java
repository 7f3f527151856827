package aero.panasonic.inflight.services.security;

public class CertificateKeyManager {
}
