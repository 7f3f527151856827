package aero.panasonic.inflight.services.optimizedmetadata.controller;

public class MetadataBaseController {
}
