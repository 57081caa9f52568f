/* Stand-in for the head unit's car library (the vehicle is a device): not the real library. */
package android.car;

public class CarState {

    private final float carSpeed;
    private final boolean parkingBrake;
    private final int gear;
    private final float engineRate;
    private final int igniteState;

    public CarState(float carSpeed, boolean parkingBrake, int gear, float engineRate, int igniteState) {
        this.carSpeed = carSpeed;
        this.parkingBrake = parkingBrake;
        this.gear = gear;
        this.engineRate = engineRate;
        this.igniteState = igniteState;
    }

    public float getCarSpeed() {
        return carSpeed;
    }

    public boolean getParkingBrake() {
        return parkingBrake;
    }

    public int getGear() {
        return gear;
    }

    public float getEngineRate() {
        return engineRate;
    }

    public int getIgniteState() {
        return igniteState;
    }

    @Override
    public String toString() {
        return "CarState{carSpeed=" + carSpeed + ", parkingBrake=" + parkingBrake + ", gear=" + gear
                + ", engineRate=" + engineRate + ", igniteState=" + igniteState + '}';
    }
}
