package app.ads;

/**
 * Definition of supported linearities.
 *
 */
public enum AdLinearity {
  LINEAR, NONLINEAR
}
