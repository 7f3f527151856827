package aero.panasonic.inflight.services.data.iicore.datasource;

public class IICoreConfigParser {
}
