/* Stand-in for the head unit's car library (the vehicle is a device): not the real library. */
package android.car.hardware;

import android.car.CarState;

public class CarSensorEvent {

    public final CarState carState;

    public CarSensorEvent(CarState carState) {
        this.carState = carState;
    }

    @Override
    public String toString() {
        return "CarSensorEvent{" + carState + '}';
    }
}
