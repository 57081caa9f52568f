/* Stand-in for the head unit's car library (the vehicle is a device): not the real library. */
package android.car.hardware;

import android.car.CarNotConnectedException;
import android.car.CarState;

import java.util.ArrayList;
import java.util.List;

/** Holds the state the stand-in car has reported (null until it reports) and tells its listeners. */
public class CarSensorManager {

    public interface OnSensorChangedListener {
        void onSensorChanged(CarSensorEvent event);
    }

    private final List<OnSensorChangedListener> listeners = new ArrayList<>();
    private CarState carState;

    public CarState getCarStateData() throws CarNotConnectedException {
        return carState;
    }

    public void setCarStateData(CarState carState) {
        this.carState = carState;
        for (OnSensorChangedListener listener : listeners) {
            listener.onSensorChanged(new CarSensorEvent(carState));
        }
    }

    public void registerListener(OnSensorChangedListener listener) {
        listeners.add(listener);
    }
}
