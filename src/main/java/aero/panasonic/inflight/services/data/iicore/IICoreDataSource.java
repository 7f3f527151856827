package aero.panasonic.inflight.services.data.iicore;

/**
 * Marks a reader of one area of the IICore content provider (configuration, flight data, system,
 * settings, service lights).
 */
public interface IICoreDataSource {
}
