package aero.panasonic.inflight.services.flightdata;

/**
 * This class is used to store a pair of latitude/longitude coordinates
 */
public final class FlightDataCoordinate {
  /**
   * Both coordinates start at negative infinity, so a coordinate that was never set reads as that
   * value rather than 0.0. A value of 0.0 would be a real position on the equator and prime
   * meridian.
   */
  private double latitude = Double.NEGATIVE_INFINITY;
  private double longitude = Double.NEGATIVE_INFINITY;

  /**
   * Provides the latitude value in degree for current position
   *
   * @return the latitude value in degree
   */
  public double getLatitude() {
    return this.latitude;
  }

  /**
   * Set latitude value.
   *
   * @param latitude the latitude value in degree
   */
  protected void setLatitude(double latitude) {
    this.latitude = latitude;
  }

  /**
   * Provides the longitude value in degree for current position
   *
   * @return the longitude value in degree
   */
  public double getLongitude() {
    return this.longitude;
  }

  /**
   * Set longitude value.
   *
   * @param longitude the longitude value in degree
   */
  protected void setLongitude(double longitude) {
    this.longitude = longitude;
  }

  /**
   * Hashes the raw bit patterns from doubleToLongBits, the same way equals compares. This keeps
   * the two consistent: 0.0 and -0.0 hash differently, and NaN hashes like NaN.
   */
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    long temp;
    temp = Double.doubleToLongBits(this.latitude);
    result = prime * result + (int) (temp ^ (temp >>> 32));
    temp = Double.doubleToLongBits(this.longitude);
    result = prime * result + (int) (temp ^ (temp >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    FlightDataCoordinate other = (FlightDataCoordinate) obj;
    // Compares bit patterns rather than using ==, so NaN equals NaN and 0.0 differs from -0.0. Two
    // unset coordinates (both negative infinity) compare equal.
    if (Double.doubleToLongBits(this.latitude) != Double.doubleToLongBits(other.latitude)) {
      return false;
    }
    if (Double.doubleToLongBits(this.longitude) != Double.doubleToLongBits(other.longitude)) {
      return false;
    }
    return true;
  }
}
