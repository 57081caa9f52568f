/* Stand-in for the head unit's car library (the vehicle is a device): not the real library. */
package android.car.hardware.cabin;

/**
 * Empty here; Android's CarCabinManager has cabin property methods.
 */
public class CarCabinManager {
}
