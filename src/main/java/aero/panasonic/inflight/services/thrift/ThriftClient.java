package aero.panasonic.inflight.services.thrift;

public interface ThriftClient {

    public interface ThriftRequestListener {
    }
}
