package aero.panasonic.inflight.services.service;

final class ServerRequestGenerator {
    private static long sessionSeed;
    private static char[] charBuffer;

    static void initialize() {
        sessionSeed = -5215880167359839081L;
        charBuffer = new char[]{};
    }

    private int super$hashCode() {
        return super.hashCode();
    }
}
