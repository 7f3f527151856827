package aero.panasonic.inflight.services.service;

/**
 * Why a request to the cabin server failed. The id travels between the data service and the
 * client libraries in message bundles ("ERROR_ID") and is turned back with {@link #getDataErrorById}.
 */
public enum DataError {
    DATA_ERROR_UNKNOWN_ERROR(0),
    DATA_ERROR_REQUIRED_FIELD_MISSING(1),
    DATA_ERROR_SERVER_ERROR(2),
    DATA_ERROR_NETWORK_ERROR(3),
    DATA_ERROR_NO_CONNECTION_ERROR(4),
    DATA_ERROR_TIMEOUT(5),
    DATA_ERROR_ACCESS_FORBIDDEN(6),
    DATA_ERROR_SERVICE_NOT_FOUND(7),
    DATA_ERROR_MISSING_INVALID_TOKEN(8);

    private final int errorId;

    DataError(int errorId) {
        this.errorId = errorId;
    }

    public int getErrorId() {
        return errorId;
    }

    /** The error of that id; an unknown id is {@link #DATA_ERROR_UNKNOWN_ERROR}. */
    public static DataError getDataErrorById(int errorId) {
        for (DataError error : values()) {
            if (error.errorId == errorId) {
                return error;
            }
        }
        return DATA_ERROR_UNKNOWN_ERROR;
    }
}
