package aero.panasonic.inflight.services.optimizedmetadata.controller;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataRequestParcelable;
import aero.panasonic.inflight.services.optimizedmetadata.request.MetadataBaseRequest;

/**
 * A controller of the optimized metadata service: turns a client's request into the server
 * request(s) that answer it.
 */
public abstract class MetadataBaseController {

    public abstract MetadataBaseRequest processRequest(int referenceId, MetadataRequestParcelable request, boolean useCache);
}
