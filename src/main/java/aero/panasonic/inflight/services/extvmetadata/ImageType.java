package aero.panasonic.inflight.services.extvmetadata;

/** The images a live TV station has: its poster and its synopsis image. */
public enum ImageType {
    POSTER_IMAGE,
    SYNOPSIS_IMAGE
}
