/* Stand-in for the head unit's car library (the vehicle is a device): not the real library. */
package android.car;

import android.car.hardware.CarSensorManager;
import android.car.hardware.cabin.CarCabinManager;

/** The stand-in vehicle: one manager of each kind. */
public class Car {

    public static final String SENSOR_SERVICE = "sensor";
    public static final String INFO_SERVICE = "info";
    public static final String CABIN_SERVICE = "cabin";

    private final CarSensorManager sensorManager = new CarSensorManager();
    private final CarInfoManager infoManager = new CarInfoManager();
    private final CarCabinManager cabinManager = new CarCabinManager();

    /**
     * Managers here are plain in-memory objects; Android's Car obtains them from the car service.
     */
    public Object getCarManager(String serviceName) {
        switch (serviceName) {
            case SENSOR_SERVICE:
                return sensorManager;
            case INFO_SERVICE:
                return infoManager;
            case CABIN_SERVICE:
                return cabinManager;
            default:
                return null;
        }
    }
}
