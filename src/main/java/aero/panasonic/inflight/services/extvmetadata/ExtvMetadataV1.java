package aero.panasonic.inflight.services.extvmetadata;

public class ExtvMetadataV1 {

    public interface AvailableStationInfoListener {
    }

    public interface CommissioningStatusListener {
    }

    public enum Error {
    }

    public interface PosterImageListener {
    }

    public interface StationListingChangedListener {
    }

    public interface StationStatusListener {
    }

    public interface SynopsisImageListener {
    }
}
