package aero.panasonic.inflight.services.data.listener;

/** Hears the IFE system events: passenger announcements, decompression, and read errors. */
public interface SystemEventListener {
    void onPaStatusChanged(int paStatus);

    void onDecompressionStatusChanged(boolean decompressed);

    void onError(String error);
}
