package aero.panasonic.inflight.services.data.listener;

import java.util.List;

/** The seat's service lights: attendant call and reading lights. */
public final class Servicelights {

    private Servicelights() {
    }

    /** Hears the attendant call state and the reading lights that are on. */
    public interface ServiceLightEventListener {
        void onPesAttendantCallChanged(int attendantCall);

        void onPesReadingLightChanged(List<Integer> readingLights);
    }
}
